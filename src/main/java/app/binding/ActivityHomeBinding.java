/*
 * Holds direct references to the views of the activity_home layout and to the nested binding of
 * its included toolbar, so callers reach them without findViewById. The static inflate methods
 * build the layout and return the binding, whose concrete subclass sets each final field once in
 * the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.most.easy.banglakeyboard2019.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  public final RelativeLayout bannerLayout;

  public final FrameLayout frameLayout;
  public final CustomGeneralToolbarBinding toolbarBinding;

  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bannerLayout, FrameLayout frameLayout, CustomGeneralToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.frameLayout = frameLayout;
    this.toolbarBinding = toolbarBinding;
  }

  @Deprecated
  public static ActivityHomeBinding inflate(LayoutInflater inflater,
      Object component) {
    // The null parent with attach set to false means the returned root is attached to nothing, so
    // the caller must add binding.getRoot() to a window or parent itself.
    return (ActivityHomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
