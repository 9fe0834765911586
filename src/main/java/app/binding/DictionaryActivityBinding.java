/*
 * Holds typed, final references to the views of the dictionary screen so callers reach them as
 * fields instead of looking them up by id. The static inflate methods inflate
 * R.layout.activity_dictionary through ViewDataBinding.inflateInternal and cast the result to this
 * type. DictionaryActivityBindingImpl extends this class and fills every field once, in the
 * protected constructor, from its mapped view array. The fields are final and set only there, so
 * they never change for the life of a binding. No data variables are declared, so the binding
 * serves only for view access.
 */
package app.binding;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract, with a protected constructor that takes every view already resolved and in a fixed
 * order, so only a subclass holding a mapped view array can build it.
 */
public abstract class DictionaryActivityBinding extends ViewDataBinding {
    /**
     * Filled from slot 3, the view with id R.id.bar, which the subclass casts to ProgressBar;
     * field names and layout ids often differ here, so trace a field by its slot rather than by
     * its name.
     */
    @androidx.annotation.NonNull
    public final android.widget.ProgressBar progressBar;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout defLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView defText;
    @androidx.annotation.NonNull
    public final TextView defText1;
    /**
     * Comes from R.id.deleteText at slot 12 and is cast to ImageView, so the view behind that id
     * must be an ImageView or construction fails with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView deleteIcon;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout dicBtnSearch;
    /**
     * The text entry field; it is taken from R.id.dicEditText at slot 14, not from an id named
     * after the field.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText dictionaryInput;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout editTextLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout editTextLayoutTop;
    /**
     * Taken from R.id.framLayout at slot 4.
     */
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout frameLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView inputVoiceText;
    /**
     * Taken from R.id.mainLayoutCntEmptt at slot 1; it is a child layout, separate from the root
     * ConstraintLayout that the subclass keeps privately at slot 0.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @androidx.annotation.NonNull
    public final TextView phonText;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout phontecLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView searchImg;
    @androidx.annotation.NonNull
    public final android.widget.TextView selectLanguages3;
    @androidx.annotation.NonNull
    public final android.widget.ImageView textCopyOutput;
    @androidx.annotation.NonNull
    public final TextView textDefinition;
    @androidx.annotation.NonNull
    public final android.widget.ImageView textShareOutput;
    @androidx.annotation.NonNull
    public final android.widget.ImageView textSpeakOutput;
    @androidx.annotation.NonNull
    public final android.widget.TextView textToTranslate;
    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayout2;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout topLayoutSec;
    @androidx.annotation.NonNull
    public final android.view.View viewBottom;
    @androidx.annotation.NonNull
    public final android.view.View viewDef2;
    @androidx.annotation.NonNull
    public final android.view.View viewExamples;
    @androidx.annotation.NonNull
    public final android.view.View viewExp2;
    @androidx.annotation.NonNull
    public final android.view.View viewPhontex;
    @androidx.annotation.NonNull
    public final android.view.View viewTy;
    @androidx.annotation.NonNull
    public final android.view.View viewTyr;
    @androidx.annotation.NonNull
    public final android.view.View viewTyy;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wordDefinition;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wordDefinitionPlus;
    @androidx.annotation.NonNull
    public final TextView wordExample;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wordExamples;
    @androidx.annotation.NonNull
    public final TextView wordPhontec;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout wordPhontext;

    /**
     * The parameter order is a contract with the subclass, which passes its casts by position;
     * reordering parameters here without the matching change there puts views into the wrong
     * fields, and a type mismatch shows only as a ClassCastException in the subclass.
     */
    protected DictionaryActivityBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar, androidx.constraintlayout.widget.ConstraintLayout defLayout
        , android.widget.TextView defText, android.widget.TextView defText1, android.widget.ImageView deleteIcon
        , androidx.constraintlayout.widget.ConstraintLayout dicBtnSearch, android.widget.EditText dictionaryInput
        , androidx.constraintlayout.widget.ConstraintLayout editTextLayout, androidx.constraintlayout.widget.ConstraintLayout editTextLayoutTop
        , android.widget.FrameLayout frameLayout, android.widget.ImageView inputVoiceText
        , androidx.constraintlayout.widget.ConstraintLayout mainLayout, android.widget.TextView phonText
        , androidx.constraintlayout.widget.ConstraintLayout phontecLayout, android.widget.ImageView searchImg
        , android.widget.TextView selectLanguages3, android.widget.ImageView textCopyOutput
        , android.widget.TextView textDefinition, android.widget.ImageView textShareOutput, android.widget.ImageView textSpeakOutput
        , android.widget.TextView textToTranslate, androidx.appcompat.widget.Toolbar toolbar, androidx.constraintlayout.widget.ConstraintLayout topLayout
        , androidx.constraintlayout.widget.ConstraintLayout topLayout2, androidx.constraintlayout.widget.ConstraintLayout topLayoutSec
        , android.view.View viewBottom, android.view.View viewDef2, android.view.View viewExamples
        , android.view.View viewExp2, android.view.View viewPhontex, android.view.View viewTy, android.view.View viewTyr
        , android.view.View viewTyy, androidx.constraintlayout.widget.ConstraintLayout wordDefinition
        , androidx.constraintlayout.widget.ConstraintLayout wordDefinitionPlus, TextView wordExample
        , androidx.constraintlayout.widget.ConstraintLayout wordExamples, TextView wordPhontec
        , androidx.constraintlayout.widget.ConstraintLayout wordPhontext
    ) {
        // The subclass passes 0 as the local field count because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.defLayout = defLayout;
        this.defText = defText;
        this.defText1 = defText1;
        this.deleteIcon = deleteIcon;
        this.dicBtnSearch = dicBtnSearch;
        this.dictionaryInput = dictionaryInput;
        this.editTextLayout = editTextLayout;
        this.editTextLayoutTop = editTextLayoutTop;
        this.frameLayout = frameLayout;
        this.inputVoiceText = inputVoiceText;
        this.mainLayout = mainLayout;
        this.phonText = phonText;
        this.phontecLayout = phontecLayout;
        this.searchImg = searchImg;
        this.selectLanguages3 = selectLanguages3;
        this.textCopyOutput = textCopyOutput;
        this.textDefinition = textDefinition;
        this.textShareOutput = textShareOutput;
        this.textSpeakOutput = textSpeakOutput;
        this.textToTranslate = textToTranslate;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.topLayout2 = topLayout2;
        this.topLayoutSec = topLayoutSec;
        this.viewBottom = viewBottom;
        this.viewDef2 = viewDef2;
        this.viewExamples = viewExamples;
        this.viewExp2 = viewExp2;
        this.viewPhontex = viewPhontex;
        this.viewTy = viewTy;
        this.viewTyr = viewTyr;
        this.viewTyy = viewTyy;
        this.wordDefinition = wordDefinition;
        this.wordDefinitionPlus = wordDefinitionPlus;
        this.wordExample = wordExample;
        this.wordExamples = wordExamples;
        this.wordPhontec = wordPhontec;
        this.wordPhontext = wordPhontext;
    }

    /**
     * Delegates to the two-argument overload with the process-wide default component from
     * DataBindingUtil.
     */
    @androidx.annotation.NonNull
    public static DictionaryActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DictionaryActivityBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the returned root is attached
        // nowhere and the caller must attach it, for example by passing getRoot() to
        // setContentView.
        return (DictionaryActivityBinding) ViewDataBinding.inflateInternal(inflater, com.most.easy.banglakeyboard2019.R.layout.activity_dictionary, null, false, component);
    }
}
