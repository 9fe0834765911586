/*
 * Holds the add text and Lottie animation view of an item layout. There is no inflate method here,
 * so an instance comes from a subclass that passes both views to the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieItemBinding extends ViewDataBinding {

  public final TextView addText;

  public final LottieAnimationView animationView;

  protected LottieItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addText = add;
    this.animationView = animationView;
  }
}
