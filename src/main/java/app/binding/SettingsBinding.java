/*
 * Concrete settings binding: mapBindings fills a ten-slot array with the ConstraintLayout root at
 * slot 0 and the nine id-mapped views at slots 1 to 9, and the private constructor hands them to
 * the parent in its parameter order. Because no variables exist, the dirty flag only records that
 * a rebind was asked for, and executeBindings just clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.most.easy.banglakeyboard2019.R;

public class SettingsBinding extends SettingsBaseBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to the array slot mapBindings fills; the slot numbers here must match the
        // indexes read in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_profile, 1);
        sViewsWithIds.put(R.id.tx_name, 2);
        sViewsWithIds.put(R.id.remove_ads, 3);
        sViewsWithIds.put(R.id.history, 4);
        sViewsWithIds.put(R.id.feedback, 5);
        sViewsWithIds.put(R.id.tx_rate, 6);
        sViewsWithIds.put(R.id.share, 7);
        sViewsWithIds.put(R.id.privacy, 8);
        sViewsWithIds.put(R.id.quit_app, 9);
    }

    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public SettingsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of id order to fit the parent's parameter list: for example
        // nameButton takes slot 2, the view with id tx_name, cast to Button, and rateLayout takes
        // slot 6 from tx_rate.
        super(bindingComponent, root, 0, (LinearLayout) bindings[5], (LinearLayout) bindings[4],
                (ImageView) bindings[1], (LinearLayout) bindings[8], (LinearLayout) bindings[9],
                (LinearLayout) bindings[3], (LinearLayout) bindings[7], (Button) bindings[2],
                (LinearLayout) bindings[6]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction so the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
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
