/*
 * Builds the dictionary screen binding from an already inflated view tree. The public constructor
 * has ViewDataBinding.mapBindings walk the tree and place each view whose id appears in
 * sViewsWithIds at its listed slot of a 40-slot array, with the root at slot 0. The private
 * constructor then casts those slots into the fields of DictionaryActivityBinding. Its only state
 * of its own is dirtyFlags, read and written under the lock on this: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. With no variables and no observed fields, a rebind changes no view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.most.easy.banglakeyboard2019.R;

public class DictionaryActivityBindingImpl extends DictionaryActivityBinding {

    /**
     * Stays null because this layout includes no other binding layouts.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 1 to 39; each slot must match the index the private constructor
     * reads for the field, and the 40 passed to mapBindings must exceed the highest slot.
     */
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    // State Field.
    private long dirtyFlags = -1L;

    // Maps each view id to its index in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 is left to the root, which ends up in rootLayout.
        sViewsWithIds.put(R.id.mainLayoutCntEmptt, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        // R.id.bar lands in slot 3, which the private constructor casts to ProgressBar and passes
        // first, so it becomes the progressBar field.
        sViewsWithIds.put(R.id.bar, 3);
        sViewsWithIds.put(R.id.framLayout, 4);
        sViewsWithIds.put(R.id.editTextLayoutTop, 5);
        sViewsWithIds.put(R.id.editTextLayout, 6);
        sViewsWithIds.put(R.id.topLayout, 7);
        sViewsWithIds.put(R.id.select_languages3, 8);
        sViewsWithIds.put(R.id.textSpeakOutput, 9);
        sViewsWithIds.put(R.id.textCopyOutput, 10);
        sViewsWithIds.put(R.id.textShareOutput, 11);
        sViewsWithIds.put(R.id.deleteText, 12);
        sViewsWithIds.put(R.id.viewTy, 13);
        sViewsWithIds.put(R.id.dicEditText, 14);
        sViewsWithIds.put(R.id.viewTyr, 15);
        sViewsWithIds.put(R.id.input_voice_text, 16);
        sViewsWithIds.put(R.id.dic_btn_search, 17);
        sViewsWithIds.put(R.id.searchImg, 18);
        sViewsWithIds.put(R.id.text_to_translate, 19);
        sViewsWithIds.put(R.id.wordDefinitionPlus, 20);
        sViewsWithIds.put(R.id.wordDefinition, 21);
        sViewsWithIds.put(R.id.topLayoutSec, 22);
        sViewsWithIds.put(R.id.defText1, 23);
        sViewsWithIds.put(R.id.viewTyy, 24);
        sViewsWithIds.put(R.id.textDefinition, 25);
        sViewsWithIds.put(R.id.viewDef2, 26);
        sViewsWithIds.put(R.id.wordExamples, 27);
        sViewsWithIds.put(R.id.defLayout, 28);
        sViewsWithIds.put(R.id.defText, 29);
        sViewsWithIds.put(R.id.viewExamples, 30);
        sViewsWithIds.put(R.id.wordExample, 31);
        sViewsWithIds.put(R.id.viewExp2, 32);
        sViewsWithIds.put(R.id.wordPhontext, 33);
        sViewsWithIds.put(R.id.phontecLayout, 34);
        sViewsWithIds.put(R.id.phonText, 35);
        sViewsWithIds.put(R.id.viewPhontex, 36);
        sViewsWithIds.put(R.id.wordPhontec, 37);
        sViewsWithIds.put(R.id.viewBottom, 38);
        sViewsWithIds.put(R.id.topLayout2, 39);
    }

    public DictionaryActivityBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 40 is the array size: one slot for the root plus the 39 ids listed above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40
                , sIncludes, sViewsWithIds));
    }

    private DictionaryActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parameter order of DictionaryActivityBinding, not slot order; each
        // cast must match the view type in the layout, or a ClassCastException is thrown here.
        // Passing 0 local fields registers nothing to observe.
        super(bindingComponent, root, 0
                , (android.widget.ProgressBar) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
                , (android.widget.TextView) bindings[29]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ImageView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.EditText) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[16]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.TextView) bindings[25]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[19]
                , (androidx.appcompat.widget.Toolbar) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.view.View) bindings[38]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[30]
                , (android.view.View) bindings[32]
                , (android.view.View) bindings[36]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[15]
                , (android.view.View) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (android.widget.TextView) bindings[31]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
                , (android.widget.TextView) bindings[37]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view that the mapping step relied on.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // Replaces the initial -1L with 1 and requests a rebind, so hasPendingBindings answers
        // true until the first executeBindings runs.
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
     * Any nonzero dirtyFlags counts as pending, the initial -1L included; the check takes the same
     * lock that executeBindings and invalidateAll use.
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

    // Marks the binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }
}
