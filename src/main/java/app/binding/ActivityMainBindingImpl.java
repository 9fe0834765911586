/*
 * Fills ActivityMainBinding from one pass over the inflated tree. mapBindings collects views and
 * child bindings into an 11-slot array, and the private constructor hands those slots to the base
 * class. invalidateAll marks this binding and both children dirty, and executeBindings clears the
 * flag and then runs the children. hasPendingBindings reports pending work across all three.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;
import com.most.easy.banglakeyboard2019.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    // The view in slot 1 holds the included main_content layout, and its binding goes into slot 3.
    // Likewise, slot 2 holds navigation_view, and its binding goes into slot 4.
    sIncludes.setIncludes(1, new String[] {"main_content"}, new int[] {3}, new int[] {R.layout.main_content});
    sIncludes.setIncludes(2, new String[] {"navigation_view"}, new int[] {4}, new int[] {R.layout.navigation_view});
    sViewsWithIds = new SparseIntArray();
    // Slots 5 to 10 are found by view id. Slot 0 (the root), slot 1 and slot 2 are not in this
    // map, so mapBindings must find them by their layout tags.
    sViewsWithIds.put(R.id.adView, 5);
    sViewsWithIds.put(R.id.tool, 6);
    sViewsWithIds.put(R.id.tb, 7);
    sViewsWithIds.put(R.id.menu, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.in_app, 10);
  }
  /**
   * Every bit is set, so the binding counts as pending until executeBindings() runs.
   */
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 2
        , (RelativeLayout) bindings[5]
        , (AdvanceDrawerLayout) bindings[0]
        , (ImageView) bindings[10]
        , (ToolsGridBinding) bindings[3]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[8]
        , (SettingsBaseBinding) bindings[4]
        , (NavigationView) bindings[2]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[9]
        , (Toolbar) bindings[6]
    );
    // Only the three views found by tag (slots 0, 1 and 2) have their tag cleared here, after
    // mapping has already read it.
    this.drawerLayout.setTag(null);
    setContainedBinding(mainContentBinding);
    this.frameLayout.setTag(null);
    setContainedBinding(navigationBinding);
    this.navigationView.setTag(null);
    setRootTag(root);
    // Runs last, after every field is set, both children are registered and the root tag is in
    // place, because it invalidates both children and requests a rebind.
    this.invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    // This binding's own flags are cleared first under the lock. Each child then runs its own
    // pending bindings, main content before navigation.
    executeBindingsOn(mainContentBinding);
    executeBindingsOn(navigationBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The child checks run after the lock is released. For example, if only navigationBinding was
    // invalidated after the last pass, the own-flag check fails but the second child check returns
    // true.
    if (mainContentBinding.hasPendingBindings())
      return true;
    if (navigationBinding.hasPendingBindings())
      return true;

    return false;
  }

  /**
   * 0x4 equals 1 << 2 for two local fields. Both children are reset before requestRebind().
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x4L;
    }
    mainContentBinding.invalidateAll();
    navigationBinding.invalidateAll();
    requestRebind();
  }

  // No variables: none is set.
  @Override
  public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
    return false;
  }

  // No observed fields.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
