/*
 * Builds ActivityWordPronounceBinding from a 13-slot array made by mapBindings. The root is found
 * by its tag, twelve views are found by id, and there are no included layouts. All binding state
 * is a single dirty flag: the constructor's invalidateAll sets it and requests a rebind,
 * executeBindings clears it without touching any view, and hasPendingBindings reports whether it
 * is still set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.most.easy.banglakeyboard2019.R;

public class ActivityWordPronounceBindingImpl extends ActivityWordPronounceBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  /**
   * The field initializer runs after super() returns, and the constructor's invalidateAll then
   * replaces this all-ones value with 0x1 before construction finishes.
   */
  private long mDirtyFlags = -1L;

  static {
    // A null IncludedLayouts tells mapBindings that there are no nested bindings to create.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The numbers are the slot indexes the private constructor reads back. Slot 0 is left for the
    // root, which is found by its tag.
    sViewsWithIds.put(R.id.langTop, 1);
    sViewsWithIds.put(R.id.first, 2);
    sViewsWithIds.put(R.id.languages1, 3);
    sViewsWithIds.put(R.id.changeLanguages, 4);
    sViewsWithIds.put(R.id.editTextLayout, 5);
    sViewsWithIds.put(R.id.editLayout, 6);
    sViewsWithIds.put(R.id.textToTranslate, 7);
    sViewsWithIds.put(R.id.cross, 8);
    sViewsWithIds.put(R.id.mic, 9);
    sViewsWithIds.put(R.id.speaker, 10);
    sViewsWithIds.put(R.id.copy_text_to_translate_icon, 11);
    sViewsWithIds.put(R.id.cam_icon, 12);
  }

  public ActivityWordPronounceBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityWordPronounceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The local field count is zero because nothing is observed, which makes 0x1 the bit that
    // invalidateAll sets.
    super(bindingComponent, root, 0
        , (ImageView) bindings[12]
        , (ImageView) bindings[4]
        , (ImageView) bindings[11]
        , (ImageView) bindings[8]
        , (CardView) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (CardView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (EditText) bindings[7]
    );
    // Clears the root's plain tag once mapBindings has located it. setRootTag then records this
    // binding on the same root view.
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

  /**
   * Returns true only from construction or invalidateAll() until executeBindings() clears the flags.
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
