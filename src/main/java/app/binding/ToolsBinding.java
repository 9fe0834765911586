/*
 * Concrete binding for the tools grid: mapBindings collects the root and sixteen id-mapped views
 * into a seventeen-slot array, and the private constructor passes them to ToolsGridBinding cast to
 * CardView, ImageView or LinearLayout. The layout has no variables, so the cycle of invalidateAll,
 * requestRebind and executeBindings only moves mDirtyFlags between nonzero and 0.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.most.easy.banglakeyboard2019.R;

public class ToolsBinding extends ToolsGridBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Row layouts l1 to l5 take slots 1, 5, 8, 11 and 14, and the entries between them are the
        // cards and the icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l1, 1);
        sViewsWithIds.put(R.id.text_translate, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.chat, 4);
        sViewsWithIds.put(R.id.l2, 5);
        sViewsWithIds.put(R.id.dictionary, 6);
        sViewsWithIds.put(R.id.camera_card, 7);
        sViewsWithIds.put(R.id.l3, 8);
        sViewsWithIds.put(R.id.word_pronouncer, 9);
        sViewsWithIds.put(R.id.pdf_card, 10);
        sViewsWithIds.put(R.id.l4, 11);
        sViewsWithIds.put(R.id.history_card, 12);
        sViewsWithIds.put(R.id.favourite_card, 13);
        sViewsWithIds.put(R.id.l5, 14);
        sViewsWithIds.put(R.id.word_converter, 15);
        sViewsWithIds.put(R.id.word_game, 16);
    }

    public ToolsBinding(DataBindingComponent bindingComponent, View root) {
        // 17 is the sixteen ids above plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ToolsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter list rather than slot order:
        // camera_card is slot 7, chat slot 4, and so on; each cast must match the view's class in
        // the layout or construction throws ClassCastException.
        super(bindingComponent, root, 0, (CardView) bindings[7], (CardView) bindings[4],
                (CardView) bindings[6], (CardView) bindings[13], (CardView) bindings[12], (ImageView) bindings[3],
                (LinearLayout) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[11],
                (LinearLayout) bindings[14], (CardView) bindings[10], (CardView) bindings[2],
                (CardView) bindings[15], (CardView) bindings[16], (CardView) bindings[9]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's plain tag; setRootTag on the next line is what attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
