/*
 * Gives typed access to the fragment_chat views: a conversation RecyclerView, layouts named empty,
 * first, second and spCard, a Lottie animation, an add label, two CircleImageView mic icons, two
 * language texts and a change-languages icon. inflate creates the layout with no parent and casts
 * the result. The subclass hands the views to the protected constructor by position.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.most.easy.banglakeyboard2019.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentChatBinding extends ViewDataBinding {

  public final TextView addText;

  public final ImageView changeLanguagesButton;

  public final LinearLayout emptyLayout;

  public final LinearLayout firstLayout;

  public final TextView languages1Text;

  public final TextView languages2Text;

  public final CircleImageView micLeftIcon;

  public final CircleImageView micRightIcon;

  public final RecyclerView messagesConversationRecycler;

  public final LinearLayout secondLayout;

  public final LinearLayout spCard;

  public final LottieAnimationView viewAnimation;

  /**
   * The RecyclerView is the third parameter even though its field is declared later. second is
   * stored in secondLayout and viewAanimation in viewAnimation. Because matching is positional,
   * swapping the two CircleImageViews or the two language TextViews compiles but binds the wrong
   * view.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, ImageView changeLanguages, RecyclerView conversationRecycler,
      LinearLayout empty, LinearLayout first, TextView languages1, TextView languages2,
      CircleImageView micLeft, CircleImageView micRight, LinearLayout second,
      LinearLayout spCard, LottieAnimationView viewAanimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = add;
    this.changeLanguagesButton = changeLanguages;
    this.messagesConversationRecycler = conversationRecycler;
    this.emptyLayout = empty;
    this.firstLayout = first;
    this.languages1Text = languages1;
    this.languages2Text = languages2;
    this.micLeftIcon = micLeft;
    this.micRightIcon = micRight;
    this.secondLayout = second;
    this.spCard = spCard;
    this.viewAnimation = viewAanimation;
  }

  @Deprecated
  public static FragmentChatBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null parent, LayoutInflater creates no layout params for the root's XML layout
    // attributes. The caller attaches the returned root.
    return (FragmentChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }

  /**
   * Same as the two-argument form, using DataBindingUtil's default component.
   */
  public static FragmentChatBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
