package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.most.easy.banglakeyboard2019.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    // Capacity 4 matches the slot count given to mapBindings below (slots 0–3). The toolbar
    // include sits inside the view in slot 0, and its binding fills slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"custom_general_toolbar"}, new int[] {1}, new int[] {R.layout.custom_general_toolbar});
    // Slots 2 and 3 are found by id. Slot 0 has no id entry, which is why its tag is cleared in
    // the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adView, 2);
    sViewsWithIds.put(R.id.framLayout, 3);
  }
  // views
  private final ConstraintLayout constraintRoot;
  /**
   * Starts with every bit set, so hasPendingBindings() reports pending until executeBindings() first clears it.
   */
  private long mDirtyFlags = -1L;

  public ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count passed to the base class. Each index must match a slot set up
    // in the static block, or the cast throws ClassCastException.
    super(bindingComponent, root, 1
        , (RelativeLayout) bindings[2]
        , (FrameLayout) bindings[3]
        , (CustomGeneralToolbarBinding) bindings[1]
    );
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    // Registers the toolbar binding as a child of this one.
    setContainedBinding(toolbarBinding);
    setRootTag(root);
    this.invalidateAll();
  }

  /**
   * Clears this binding's flags under the lock, then cascades to the included toolbar binding.
   */
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbarBinding);
  }

  /**
   * Returns true if this binding's own flags are nonzero or the toolbar binding reports pending.
   * The lock is released before the child is asked.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings())
      return true;

    return false;
  }

  /**
   * 0x2 is 1 shifted left by the local field count of 1. The other classes here follow the same
   * pattern (0 gives 0x1, 2 gives 0x4). The flag is set and the child reset before requestRebind() runs.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      this.mDirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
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
