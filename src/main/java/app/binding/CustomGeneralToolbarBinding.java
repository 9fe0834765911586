/*
 * Holds the back icon, the title text and the Toolbar of the included toolbar layout. There is no
 * inflate method, and ActivityHomeBinding reaches an instance through its toolbarBinding field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class CustomGeneralToolbarBinding extends ViewDataBinding {

  public final ImageView backIcon;

  public final TextView titleText;

  public final Toolbar toolbar;

  protected CustomGeneralToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView title, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = back;
    this.titleText = title;
    this.toolbar = toolbar;
  }
}
