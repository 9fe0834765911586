/*
 * Resolves layout resources to binding classes for the data binding library. getDataBinder turns
 * an R.layout id into a local index through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag
 * against the tag expected for that layout and builds the binding. getLayoutId goes the other way,
 * from tag to R.layout id, through InnerLayoutIdLookup. The two tables list the same fourteen
 * layouts and must be kept in step; collectDependencies names the library's base adapters mapper
 * as a dependency.
 */
package com.easy.maratiengish.easymaratiengish;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.most.easy.banglakeyboard2019.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.TranslateTextFragmentBindingImpl;
import app.binding.DictionaryActivityBindingImpl;
import app.binding.HistoryActivityBindingImpl;
import app.binding.ActivityHomeBindingImpl;
import app.binding.ActivityMainBindingImpl;
import app.binding.ActivityWordPronounceBindingImpl;
import app.binding.CustomGeneralToolbarBindingImpl;
import app.binding.DialogExpandTextBindingImpl;
import app.binding.LottieItemBindingImpl;
import app.binding.FragmentChatBindingImpl;
import app.binding.TranslateBinding;
import app.binding.MainTabsBinding;
import app.binding.ToolsBinding;
import app.binding.SettingsBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for an absent key, letting 0
   * mean not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYDICTIONARY = 1;

  private static final int LAYOUT_ACTIVITYHISTORY = 2;

  private static final int LAYOUT_ACTIVITYHOME = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYWORDPRONOUNCE = 5;

  private static final int LAYOUT_CUSTOMGENERALTOOLBAR = 6;

  private static final int LAYOUT_DIALOGEXPANDTEXT = 7;

  private static final int LAYOUT_EMPTYLAYOUT = 8;

  private static final int LAYOUT_FRAGMENTCHAT = 9;

  private static final int LAYOUT_FRAGMENTTRANSLATETEXT = 10;

  private static final int LAYOUT_HOMEFRAGMENT = 11;

  private static final int LAYOUT_MAINCONTENT = 12;

  private static final int LAYOUT_NAVIGATIONVIEW = 13;

  private static final int LAYOUT_TRANSLATETEXTFRAGMENT = 14;

  /**
   * Sized for the fourteen entries put below; it gives each R.layout id its local index.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dictionary, LAYOUT_ACTIVITYDICTIONARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_word_pronounce, LAYOUT_ACTIVITYWORDPRONOUNCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_general_toolbar, LAYOUT_CUSTOMGENERALTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_expand_text, LAYOUT_DIALOGEXPANDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_translate_text, LAYOUT_FRAGMENTTRANSLATETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fragment, LAYOUT_HOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_content, LAYOUT_MAINCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.navigation_view, LAYOUT_NAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.translate_text_fragment, LAYOUT_TRANSLATETEXTFRAGMENT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new base adapters mapper is created on each call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Example: an id not in the table gives 0, skips the switch, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag cannot be matched to any binding, so it fails at once rather than returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDICTIONARY: {
          // The tag must match exactly; a view carrying any other tag reaches the throw below.
          if ("layout/activity_dictionary_0".equals(tag)) {
            return new DictionaryActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_dictionary is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new HistoryActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWORDPRONOUNCE: {
          if ("layout/activity_word_pronounce_0".equals(tag)) {
            return new ActivityWordPronounceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_word_pronounce is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMGENERALTOOLBAR: {
          if ("layout/custom_general_toolbar_0".equals(tag)) {
            return new CustomGeneralToolbarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_general_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEXPANDTEXT: {
          if ("layout/dialog_expand_text_0".equals(tag)) {
            return new DialogExpandTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_expand_text is invalid. Received: " + tag);
        }
        // Several layouts bind to classes not named after them (empty_layout,
        // fragment_translate_text, home_fragment, main_content, navigation_view); this switch is
        // the only link, so renaming either side means editing it here.
        case  LAYOUT_EMPTYLAYOUT: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new LottieItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSLATETEXT: {
          if ("layout/fragment_translate_text_0".equals(tag)) {
            return new TranslateBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_translate_text is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFRAGMENT: {
          if ("layout/home_fragment_0".equals(tag)) {
            return new MainTabsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINCONTENT: {
          if ("layout/main_content_0".equals(tag)) {
            return new ToolsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for main_content is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONVIEW: {
          if ("layout/navigation_view_0".equals(tag)) {
            return new SettingsBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for navigation_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TRANSLATETEXTFRAGMENT: {
          if ("layout/translate_text_fragment_0".equals(tag)) {
            return new TranslateTextFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for translate_text_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Multi-root variant: null or empty input gives null. For a known layout it still checks the
    // first view's tag, but no case builds a binding, so every path ends in null or the
    // missing-tag exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing: a tag missing from sKeys returns 0 rather than throwing.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // No layout declares a variable, so BR holds only _all (0).
    return localId == 0 ? "_all" : null;
  }

  /**
   * Nested so its map is built only when the class is first used, at the first getLayoutId call;
   * its keys are the same tags getDataBinder compares against.
   */
  private static class InnerLayoutIdLookup {
    static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_dictionary_0", R.layout.activity_dictionary);
      sKeys.put("layout/activity_history_0", R.layout.activity_history);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_word_pronounce_0", R.layout.activity_word_pronounce);
      sKeys.put("layout/custom_general_toolbar_0", R.layout.custom_general_toolbar);
      sKeys.put("layout/dialog_expand_text_0", R.layout.dialog_expand_text);
      sKeys.put("layout/empty_layout_0", R.layout.empty_layout);
      sKeys.put("layout/fragment_chat_0", R.layout.fragment_chat);
      sKeys.put("layout/fragment_translate_text_0", R.layout.fragment_translate_text);
      sKeys.put("layout/home_fragment_0", R.layout.home_fragment);
      sKeys.put("layout/main_content_0", R.layout.main_content);
      sKeys.put("layout/navigation_view_0", R.layout.navigation_view);
      sKeys.put("layout/translate_text_fragment_0", R.layout.translate_text_fragment);
    }
  }
}
