/*
 * Builds the translate-text binding from an inflated tree whose root is a NestedScrollView. The
 * public constructor has ViewDataBinding.mapBindings put the root at slot 0 and each id in
 * sViewsWithIds at its listed slot of a 31-slot array. The private constructor then casts slots 1
 * to 30 into the fields of TranslateTextFragmentBinding. dirtyFlags is its only mutable state,
 * guarded by the lock on this: invalidateAll sets it and requests a rebind, executeBindings clears
 * it, and hasPendingBindings tests it. With no variables and no observed fields, a rebind touches
 * no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.most.easy.banglakeyboard2019.R;

public class TranslateTextFragmentBindingImpl extends TranslateTextFragmentBinding {

    /**
     * Stays null because this layout pulls in no included binding layouts.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final NestedScrollView rootScroll;
    // State Field.
    private long dirtyFlags = -1L;
    // Maps each view id to its index in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 is taken by the root; each number here must equal
        // the index the private constructor reads for the matching field.
        sViewsWithIds.put(R.id.mianConstraintLayout, 1);
        sViewsWithIds.put(R.id.langTop, 2);
        sViewsWithIds.put(R.id.first, 3);
        sViewsWithIds.put(R.id.languages1, 4);
        sViewsWithIds.put(R.id.changeLanguages, 5);
        sViewsWithIds.put(R.id.second, 6);
        sViewsWithIds.put(R.id.languages2, 7);
        sViewsWithIds.put(R.id.scrolMain, 8);
        sViewsWithIds.put(R.id.editTextLayout, 9);
        sViewsWithIds.put(R.id.editLayout, 10);
        sViewsWithIds.put(R.id.textToTranslate, 11);
        sViewsWithIds.put(R.id.cross, 12);
        sViewsWithIds.put(R.id.mic, 13);
        sViewsWithIds.put(R.id.speaker, 14);
        sViewsWithIds.put(R.id.copy_text_to_translate_icon, 15);
        sViewsWithIds.put(R.id.cam_icon, 16);
        // R.id.translate lands in slot 17, which the private constructor casts to TextView and
        // passes as translateText.
        sViewsWithIds.put(R.id.translate, 17);
        sViewsWithIds.put(R.id.translated_view, 18);
        sViewsWithIds.put(R.id.resultTextLayout, 19);
        sViewsWithIds.put(R.id.translatedText, 20);
        sViewsWithIds.put(R.id.clipboard, 21);
        sViewsWithIds.put(R.id.speech, 22);
        sViewsWithIds.put(R.id.trash, 23);
        sViewsWithIds.put(R.id.send_message, 24);
        sViewsWithIds.put(R.id.native_container, 25);
        sViewsWithIds.put(R.id.full_text_scroll, 26);
        sViewsWithIds.put(R.id.full_text, 27);
        sViewsWithIds.put(R.id.full_screen_btn, 28);
        sViewsWithIds.put(R.id.copy_all, 29);
        sViewsWithIds.put(R.id.share, 30);
    }

    public TranslateTextFragmentBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 31 covers the root slot plus the 30 listed ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31
                , sIncludes, sViewsWithIds));
    }
    private TranslateTextFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots are read out of
        // order; passing 0 local fields registers nothing to observe, and a cast that does not
        // match the view fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (TextView) bindings[27]
            , (android.widget.ScrollView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.EditText) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[23]
        );
        // The layout's top element must be a NestedScrollView for this cast to hold.
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's mapping tag; setRootTag then stores this binding on the root so
        // DataBindingUtil can find it from the view.
        this.rootScroll.setTag(null);
        setRootTag(root);
        // Replaces the initial -1L with 2 and requests a rebind; both values are nonzero, so
        // pending work is reported until executeBindings runs.
        invalidateAll();
    }

    // No variables are bound, so executing only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Only dirtyFlags decides the answer, since there are no included bindings to ask.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks the binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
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
