/*
 * Creates the toolbar binding from a three-slot array: the Toolbar root in slot 0, and the back
 * and title views in slots 1 and 2. It keeps one dirty flag. When this binding is contained in
 * ActivityHomeBindingImpl, the parent's invalidateAll and executeBindingsOn calls drive this flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.most.easy.banglakeyboard2019.R;

public class CustomGeneralToolbarBindingImpl extends CustomGeneralToolbarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.back, 1);
    sViewsWithIds.put(R.id.title, 2);
  }

  public CustomGeneralToolbarBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private CustomGeneralToolbarBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (Toolbar) bindings[0]
    );
    // The Toolbar is the layout root, so clearing its tag here removes the tag that mapBindings
    // used to find it. setRootTag then attaches this binding to root.
    this.toolbar.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

  /**
   * Returns true only until executeBindings() clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The value is 0x1 because there are no local fields. Any nonzero value makes
      // hasPendingBindings return true, and that also makes a containing parent report pending
      // work.
      this.mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  // No variables: none is set.
  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  // No observed fields.
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
