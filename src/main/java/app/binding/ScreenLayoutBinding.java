/*
 * Holds 37 final view references for one screen layout: avatars, buttons and icons for two sides,
 * an input EditText, output and history texts, cards, frames, scroll containers and a translate
 * Button. There is no inflate method and no included binding. The class is abstract, so an
 * instance comes from a subclass that finds each view and passes all 37 to the protected
 * constructor, which assigns every field exactly once.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ScreenLayoutBinding extends ViewDataBinding {

  public final CircleImageView firstAvatar;
  public final ImageButton firstButton;
  public final ImageView firstIcon;
  public final TextView titleText;
  public final ImageView swapIcon;
  public final LinearLayout swapLayout;
  public final LinearLayout leftPanel;
  public final ConstraintLayout contentLayout;
  public final RelativeLayout adLayout;

  public final CircleImageView secondAvatar;
  public final ImageButton secondButton;
  public final ImageView secondIcon;
  public final TextView sourceText;
  public final LinearLayout rightPanel;

  public final NestedScrollView nestedScroll;

  public final LinearLayout inputLayout;

  public final EditText inputText;

  public final LinearLayout actionRow;

  public final ImageButton clearButton;

  public final ImageView sendIcon;

  public final ImageView voiceIcon;

  public final LinearLayout resultLayout;

  public final ImageButton copyButton;
  public final TextView outputText;
  public final ImageButton shareButton;
  public final ImageView speakIcon;
  public final ImageButton favoriteButton;

  public final LinearLayout footerLayout;

  public final CardView resultCard;
  public final TextView historyText;

  public final Button translateButton;
  public final FrameLayout frameBottom;
  public final FrameLayout frameTop;
  public final LinearLayout bottomLayout;
  /**
   * scrollView and nestedScroll have different types (ScrollView and NestedScrollView), so the
   * compiler catches a swap between them, unlike the same-typed pairs.
   */
  public final ScrollView scrollView;
  public final CardView inputCard;
  public final CardView favoriteCard;

  /**
   * Parameter order is unrelated to field order, so a subclass must follow this list exactly.
   * Neighbouring parameters of the same type can be swapped without a compile error: firstAvatar
   * and secondAvatar, frameBottom and frameTop, and sourceText and outputText. For example,
   * swapping the 14th and 15th arguments compiles and leaves frameTop holding the view meant for
   * frameBottom.
   */
  protected ScreenLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout swapLayout, LinearLayout leftPanel, ImageView firstIcon, ImageView swapIcon,
      ImageButton firstButton, CircleImageView firstAvatar, CircleImageView secondAvatar,
      ImageButton secondButton, LinearLayout rightPanel, ImageView secondIcon, ImageView sendIcon,
      CardView resultCard, LinearLayout inputLayout, FrameLayout frameBottom, FrameLayout frameTop,
      LinearLayout actionRow, TextView titleText, ScrollView scrollView, TextView sourceText,
      TextView outputText, ConstraintLayout contentLayout, LinearLayout resultLayout,
      ImageView voiceIcon, RelativeLayout adLayout, NestedScrollView nestedScroll,
      LinearLayout footerLayout, ImageButton clearButton, ImageButton copyButton, CardView inputCard,
      LinearLayout bottomLayout, ImageView speakIcon, ImageButton shareButton, EditText inputText,
      Button translateButton, TextView historyText, CardView favoriteCard,
      ImageButton favoriteButton) {
    // The local field count only passes through to ViewDataBinding, and this class stores nothing
    // besides the 37 view fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.swapLayout = swapLayout;
    this.leftPanel = leftPanel;
    this.firstIcon = firstIcon;
    this.swapIcon = swapIcon;
    this.firstButton = firstButton;
    this.firstAvatar = firstAvatar;
    this.secondAvatar = secondAvatar;
    this.secondButton = secondButton;
    this.rightPanel = rightPanel;
    this.secondIcon = secondIcon;
    this.sendIcon = sendIcon;
    this.resultCard = resultCard;
    this.inputLayout = inputLayout;
    this.frameBottom = frameBottom;
    this.frameTop = frameTop;
    this.actionRow = actionRow;
    this.titleText = titleText;
    this.scrollView = scrollView;
    this.sourceText = sourceText;
    this.outputText = outputText;
    this.contentLayout = contentLayout;
    this.resultLayout = resultLayout;
    this.voiceIcon = voiceIcon;
    this.adLayout = adLayout;
    this.nestedScroll = nestedScroll;
    this.footerLayout = footerLayout;
    this.clearButton = clearButton;
    this.copyButton = copyButton;
    this.inputCard = inputCard;
    this.bottomLayout = bottomLayout;
    this.speakIcon = speakIcon;
    this.shareButton = shareButton;
    this.inputText = inputText;
    this.translateButton = translateButton;
    this.historyText = historyText;
    this.favoriteCard = favoriteCard;
    this.favoriteButton = favoriteButton;
  }
}
