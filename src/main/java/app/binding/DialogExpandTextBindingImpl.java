/*
 * Builds DialogExpandTextBinding from an eight-slot array. mapBindings puts the tagged root in
 * slot 0 and seven views found by id in slots 1 to 7. The constructor forwards the slots to the
 * base class and keeps the root in a private field. A single dirty flag then records whether a
 * rebind is pending, and executeBindings only clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.most.easy.banglakeyboard2019.R;

public class DialogExpandTextBindingImpl extends DialogExpandTextBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.outPutTextExpand, 2);
    sViewsWithIds.put(R.id.translatedView, 3);
    // The id topLayout2 fills slot 4, which the constructor passes on as topLayout.
    sViewsWithIds.put(R.id.topLayout2, 4);
    sViewsWithIds.put(R.id.textCopyOutput, 5);
    sViewsWithIds.put(R.id.textShareOutput, 6);
    sViewsWithIds.put(R.id.textSpeakOutput, 7);
  }

  public DialogExpandTextBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogExpandTextBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from parameter order here: slot 4 goes to topLayout and slot 3 to
    // translatedLayout, the last two arguments.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[3]
    );
    // The base class has no public field for the root ConstraintLayout, so it is kept here so that
    // its tag can be cleared.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    this.invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
    }
  }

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
