/*
 * Gives typed access to the views of activity_word_pronounce: image buttons, cards, constraint
 * containers, a label and the text input, with no nested bindings. inflate creates the layout
 * detached from any parent and casts the binding it gets back. The concrete subclass supplies each
 * view by position to the protected constructor, which assigns all thirteen final fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.most.easy.banglakeyboard2019.R;

public abstract class ActivityWordPronounceBinding extends ViewDataBinding {

  public final ImageView camIcon;
  public final ImageView changeLanguagesButton;
  public final ImageView copyTextIcon;
  public final ImageView crossButton;
  public final CardView editLayout;

  public final ConstraintLayout editTextLayout;

  public final CardView firstCard;

  public final ConstraintLayout langTopLayout;

  public final TextView languages1Text;

  public final ConstraintLayout rootLayout;

  public final ImageView micIcon;

  public final ImageView speakerIcon;

  public final EditText textToTranslate;

  /**
   * Several parameter names differ from the fields they fill (cam_icon into camIcon,
   * changeLanguages into changeLanguagesButton, langTop into langTopLayout, speaker into
   * speakerIcon). Six parameters share the ImageView type, so reordering them compiles but wires
   * icons to the wrong fields.
   */
  protected ActivityWordPronounceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView cam_icon, ImageView changeLanguages, ImageView copyTextToTranslateIcon, ImageView crossButton,
      CardView editLayout, ConstraintLayout editTextLayout, CardView firstCard,
      ConstraintLayout langTop, TextView languages1, ConstraintLayout rootLayout,
      ImageView micIcon, ImageView speaker, EditText textToTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camIcon = cam_icon;
    this.changeLanguagesButton = changeLanguages;
    this.copyTextIcon = copyTextToTranslateIcon;
    this.crossButton = crossButton;
    this.editLayout = editLayout;
    this.editTextLayout = editTextLayout;
    this.firstCard = firstCard;
    this.langTopLayout = langTop;
    this.languages1Text = languages1;
    this.rootLayout = rootLayout;
    this.micIcon = micIcon;
    this.speakerIcon = speaker;
    this.textToTranslate = textToTranslate;
  }

  @Deprecated
  public static ActivityWordPronounceBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityWordPronounceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_word_pronounce, null, false, component);
  }

  /**
   * Delegates to the two-argument form with DataBindingUtil's default binding component.
   */
  public static ActivityWordPronounceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
