/*
 * Exposes the views of dialog_expand_text: a back button, the output text, copy, share and speak
 * icons, and two constraint layouts. inflate creates the layout with no parent and casts the
 * result. A concrete subclass passes the views it finds to the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.most.easy.banglakeyboard2019.R;

public abstract class DialogExpandTextBinding extends ViewDataBinding {

  public final ImageView backButton;

  public final ImageView copyIcon;

  public final TextView outputText;

  public final ImageView shareIcon;

  public final ImageView speakIcon;

  public final ConstraintLayout topLayout;

  public final ConstraintLayout translatedLayout;

  /**
   * Parameter names follow the layout ids and differ from the fields (btnBack to backButton,
   * outPutTextExpand to outputText, textCopyOutput to copyIcon, translatedView to
   * translatedLayout). The three ImageView parameters after the TextView are matched by position,
   * so reordering them swaps copy, share and speak without a compile error.
   */
  protected DialogExpandTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, TextView outPutTextExpand, ImageView textCopyOutput,
      ImageView textShareOutput, ImageView textSpeakOutput, ConstraintLayout topLayout,
      ConstraintLayout translatedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = btnBack;
    this.outputText = outPutTextExpand;
    this.copyIcon = textCopyOutput;
    this.shareIcon = textShareOutput;
    this.speakIcon = textSpeakOutput;
    this.topLayout = topLayout;
    this.translatedLayout = translatedView;
  }

  @Deprecated
  public static DialogExpandTextBinding inflate(LayoutInflater inflater,
      Object component) {
    return (DialogExpandTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_expand_text, null, false, component);
  }

  public static DialogExpandTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
