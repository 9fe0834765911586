/*
 * Builds the history screen binding from an inflated tree and keeps its two included bindings,
 * toolbar and includeEmpty, in step with it. mapBindings fills a 7-slot array from sViewsWithIds
 * and from the include table in sIncludes; slots 2 and 3 receive the included bindings rather than
 * views. invalidateAll, executeBindings and hasPendingBindings each handle dirtyFlags under the
 * lock on this and then go on to both included bindings. As a result, the screen counts as pending
 * while any of the three bindings is.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.most.easy.banglakeyboard2019.R;

public class HistoryActivityBindingImpl extends HistoryActivityBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // State Field.
    private long dirtyFlags = -1L;

    // Included layouts and the view ids mapped to their index in the bindings array.
    static {
        // Sized 7 to match the slot count given to mapBindings. Entry 0 says the root at slot 0
        // holds the custom_general_toolbar include, bound into slot 2; entry 1 says the view at
        // slot 1 holds the empty_layout include, bound into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"custom_general_toolbar"}, new int[]{2}, new int[]{R.layout.custom_general_toolbar});
        sIncludes.setIncludes(1, new String[]{"empty_layout"}, new int[]{3}, new int[]{R.layout.empty_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framLayout, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.history_recycler, 6);
    }

    public HistoryActivityBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private HistoryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes linearLayout6 and slot 3 becomes includeEmpty; the arguments follow the
        // parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 2, (androidx.constraintlayout.widget.ConstraintLayout) bindings[5], (android.widget.LinearLayout) bindings[1], (LottieItemBinding) bindings[3], (android.widget.FrameLayout) bindings[4], (androidx.recyclerview.widget.RecyclerView) bindings[6], (CustomGeneralToolbarBinding) bindings[2]
        );
        // Clears the tag on the LinearLayout that the mapping step relied on, as is done for the
        // root below.
        this.linearLayout6.setTag(null);
        // Registers the included binding with this one, so that its rebind requests go through
        // this binding.
        setContainedBinding(this.includeEmpty);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    // Clears the dirty flags and executes the included bindings.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs after the flags are cleared and outside the lock, first on toolbar and then on
        // includeEmpty.
        executeBindingsOn(this.toolbar);
        executeBindingsOn(this.includeEmpty);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (includeEmpty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    // Marks this and the included bindings dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Invalidating both included bindings as well means the next executeBindings, which runs
        // executeBindingsOn for each of them, refreshes them too.
        toolbar.invalidateAll();
        includeEmpty.invalidateAll();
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
