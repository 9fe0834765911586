/*
 * Creates FragmentChatBinding from a 13-slot array in which slot 0 is the tagged ConstraintLayout
 * root and slots 1 to 12 are views found by id. The private constructor reorders those slots into
 * the base constructor's parameter order, keeps the root, clears its tag and records itself on the
 * root view. One dirty flag records whether a rebind is pending, and executeBindings clears it
 * without updating any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.most.easy.banglakeyboard2019.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentChatBindingImpl extends FragmentChatBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // This order sets only the slot numbering. For example, conversation_recycler takes slot 1 but
    // is the third constructor argument, and add takes slot 4 but is the first.
    sViewsWithIds.put(R.id.conversation_recycler, 1);
    sViewsWithIds.put(R.id.empty, 2);
    sViewsWithIds.put(R.id.view_aanimation, 3);
    sViewsWithIds.put(R.id.add, 4);
    sViewsWithIds.put(R.id.sp_card, 5);
    sViewsWithIds.put(R.id.first, 6);
    sViewsWithIds.put(R.id.mic_left, 7);
    sViewsWithIds.put(R.id.languages1, 8);
    sViewsWithIds.put(R.id.changeLanguages, 9);
    sViewsWithIds.put(R.id.second, 10);
    sViewsWithIds.put(R.id.languages2, 11);
    sViewsWithIds.put(R.id.mic_right, 12);
  }
  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1L;

  public FragmentChatBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The count of 13 is the twelve id-located views plus the root, so it must be at least one
    // more than the largest slot number, 12.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Checked against the map: slot 4 (add) goes to addText and 9 (changeLanguages) to
    // changeLanguagesButton. Slot 1 goes to the RecyclerView, 2 to empty and 6 to first. Slots 8
    // and 11 are the two language texts, and 7 and 12 are the mic icons. Slot 10 goes to second, 5
    // to sp_card and 3 to the animation.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[9]
        , (RecyclerView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (CircleImageView) bindings[7]
        , (CircleImageView) bindings[12]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[5]
        , (LottieAnimationView) bindings[3]
    );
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
