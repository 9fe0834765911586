/*
 * Holds typed, final references to the 30 views of the translate-text layout, each set once by the
 * protected constructor. TranslateTextFragmentBindingImpl calls that constructor with views cast
 * from its mapped array. The static inflate methods inflate R.layout.translate_text_fragment
 * without a parent and cast the result to this type. No variables are declared, so the binding
 * serves only for view access.
 */
package app.binding;

import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class TranslateTextFragmentBinding extends ViewDataBinding {
    /**
     * Taken from R.id.cam_icon at slot 16 of the subclass's array.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageView camIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView changeLanguagesIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView clipboardIcon;
    /**
     * Taken from R.id.copy_all at slot 29 and cast to ImageButton, so that view must be an
     * ImageButton, or construction fails with ClassCastException.
     */
    @androidx.annotation.NonNull
    public final android.widget.ImageButton copyAllButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView copyTextIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView crossIcon;
    /**
     * Taken from R.id.editLayout at slot 10 as a CardView; editTextLayout below is a separate
     * ConstraintLayout, taken from R.id.editTextLayout at slot 9.
     */
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView editCard;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout editTextLayout;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView firstCard;
    /**
     * Taken from R.id.full_screen_btn at slot 28 and cast to LinearLayout, not to a button type.
     */
    @androidx.annotation.NonNull
    public final android.widget.LinearLayout fullScreenLayout;
    @androidx.annotation.NonNull
    public final TextView fullText;
    @androidx.annotation.NonNull
    public final android.widget.ScrollView fullTextScroll;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout langTopLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView languages1Text;
    @androidx.annotation.NonNull
    public final android.widget.TextView languages2Text;
    /**
     * Taken from R.id.mianConstraintLayout at slot 1; the root at slot 0 is a NestedScrollView
     * that the subclass keeps privately.
     */
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mainLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView micIcon;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout nativeContainer;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView resultTextCard;
    /**
     * Taken from R.id.scrolMain at slot 8; it is a ScrollView distinct from the NestedScrollView
     * root.
     */
    @androidx.annotation.NonNull
    public final android.widget.ScrollView scrollMain;
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView secondCard;
    @androidx.annotation.NonNull
    public final android.widget.ImageView sendMessageIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton shareButton;
    @androidx.annotation.NonNull
    public final android.widget.ImageView speakerIcon;
    @androidx.annotation.NonNull
    public final android.widget.ImageView speechIcon;
    /**
     * The EditText from slot 11; a field of the same name in DictionaryActivityBinding is a plain
     * TextView.
     */
    @androidx.annotation.NonNull
    public final android.widget.EditText textToTranslate;
    /**
     * Taken from R.id.translate at slot 17; translatedText below comes from slot 20.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView translateText;
    @androidx.annotation.NonNull
    public final android.widget.TextView translatedText;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout translatedViewLayout;
    @androidx.annotation.NonNull
    public final android.widget.ImageView trashIcon;

    /**
     * Parameters and fields are listed alphabetically by name, so the subclass reads slots out of
     * order; its positional casts depend on this exact order.
     */
    protected TranslateTextFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView camIcon, android.widget.ImageView changeLanguagesIcon, android.widget.ImageView clipboardIcon
        , android.widget.ImageButton copyAllButton, android.widget.ImageView copyTextIcon, android.widget.ImageView crossIcon
        , androidx.cardview.widget.CardView editCard, androidx.constraintlayout.widget.ConstraintLayout editTextLayout
        , androidx.cardview.widget.CardView firstCard, android.widget.LinearLayout fullScreenLayout
        , TextView fullText, android.widget.ScrollView fullTextScroll, androidx.constraintlayout.widget.ConstraintLayout langTopLayout
        , android.widget.TextView languages1Text, android.widget.TextView languages2Text, androidx.constraintlayout.widget.ConstraintLayout mainLayout
        , android.widget.ImageView micIcon, android.widget.FrameLayout nativeContainer, androidx.cardview.widget.CardView resultTextCard
        , android.widget.ScrollView scrollMain, androidx.cardview.widget.CardView secondCard, android.widget.ImageView sendMessageIcon
        , android.widget.ImageButton shareButton, android.widget.ImageView speakerIcon, android.widget.ImageView speechIcon
        , android.widget.EditText textToTranslate, android.widget.TextView translateText, android.widget.TextView translatedText
        , androidx.constraintlayout.widget.ConstraintLayout translatedViewLayout, android.widget.ImageView trashIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.camIcon = camIcon;
        this.changeLanguagesIcon = changeLanguagesIcon;
        this.clipboardIcon = clipboardIcon;
        this.copyAllButton = copyAllButton;
        this.copyTextIcon = copyTextIcon;
        this.crossIcon = crossIcon;
        this.editCard = editCard;
        this.editTextLayout = editTextLayout;
        this.firstCard = firstCard;
        this.fullScreenLayout = fullScreenLayout;
        this.fullText = fullText;
        this.fullTextScroll = fullTextScroll;
        this.langTopLayout = langTopLayout;
        this.languages1Text = languages1Text;
        this.languages2Text = languages2Text;
        this.mainLayout = mainLayout;
        this.micIcon = micIcon;
        this.nativeContainer = nativeContainer;
        this.resultTextCard = resultTextCard;
        this.scrollMain = scrollMain;
        this.secondCard = secondCard;
        this.sendMessageIcon = sendMessageIcon;
        this.shareButton = shareButton;
        this.speakerIcon = speakerIcon;
        this.speechIcon = speechIcon;
        this.textToTranslate = textToTranslate;
        this.translateText = translateText;
        this.translatedText = translatedText;
        this.translatedViewLayout = translatedViewLayout;
        this.trashIcon = trashIcon;
    }

    @androidx.annotation.NonNull
    public static TranslateTextFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        // Delegates to the two-argument overload with the process-wide default component from
        // DataBindingUtil.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static TranslateTextFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must attach the
        // returned root.
        return (TranslateTextFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.most.easy.banglakeyboard2019.R.layout.translate_text_fragment, null, false, component);
    }
}
