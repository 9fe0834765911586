/*
 * Exposes the activity_main view tree as final fields: the drawer, toolbar widgets, container
 * layouts and two nested bindings for included layouts (mainContentBinding and navigationBinding).
 * The inflate methods inflate R.layout.activity_main without a parent and cast the result. A
 * concrete subclass finds each view and passes it to the protected constructor, which stores it
 * once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.most.easy.banglakeyboard2019.R;

public abstract class ActivityMainBinding extends ViewDataBinding {

  public final AdvanceDrawerLayout drawerLayout;
  public final RelativeLayout headerLayout;
  public final ImageView inApp;
  public final ToolsGridBinding mainContentBinding;
  public final FrameLayout frameLayout;
  public final ImageView logoIcon;
  public final RelativeLayout tb;
  public final TextView title;
  public final Toolbar tool;
  public final SettingsBaseBinding navigationBinding;
  public final NavigationView navigationView;

  /**
   * Arguments are matched by position, and their order differs from the field order: headerLayout
   * comes before drawerLayout, and the parameter named menu is stored in logoIcon. Reordering the
   * two RelativeLayouts or the two ImageViews would still compile but would bind the wrong views.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout headerLayout, AdvanceDrawerLayout drawerLayout, ImageView inApp, ToolsGridBinding mainContentBinding,
      FrameLayout frameLayout, ImageView menu, SettingsBaseBinding navigationBinding, NavigationView navigationView, RelativeLayout tb, TextView title,
      Toolbar tool) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.drawerLayout = drawerLayout;
    this.inApp = inApp;
    this.mainContentBinding = mainContentBinding;
    this.frameLayout = frameLayout;
    this.logoIcon = menu;
    this.navigationBinding = navigationBinding;
    this.navigationView = navigationView;
    this.tb = tb;
    this.title = title;
    this.tool = tool;
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
}
