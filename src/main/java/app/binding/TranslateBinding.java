/*
 * Concrete binding for the translate screen: mapBindings walks the inflated tree and fills a
 * 38-slot array, slot 0 holding the ConstraintLayout root and slots 1 to 37 the views whose ids
 * are listed in the static table. The private constructor reads those slots in the order
 * ScreenLayoutBinding's constructor declares its parameters, casting each to its widget type. No
 * variables or observed fields exist, so the rebind cycle only sets and clears mDirtyFlags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.most.easy.banglakeyboard2019.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TranslateBinding extends ScreenLayoutBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers are the indexes mapBindings writes into; the constructor reads them back by
        // these same numbers, so renumbering an entry means changing the matching index below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.sp_card, 2);
        sViewsWithIds.put(R.id.first, 3);
        sViewsWithIds.put(R.id.cn_flag1, 4);
        sViewsWithIds.put(R.id.languages1, 5);
        sViewsWithIds.put(R.id.changeLanguages, 6);
        sViewsWithIds.put(R.id.second, 7);
        sViewsWithIds.put(R.id.cn_flag2, 8);
        sViewsWithIds.put(R.id.languages2, 9);
        sViewsWithIds.put(R.id.scroll, 10);
        sViewsWithIds.put(R.id.rl, 11);
        sViewsWithIds.put(R.id.cross, 12);
        sViewsWithIds.put(R.id.et_card, 13);
        sViewsWithIds.put(R.id.textToTranslate, 14);
        sViewsWithIds.put(R.id.speaker, 15);
        sViewsWithIds.put(R.id.speaker_icon, 16);
        sViewsWithIds.put(R.id.copy_text_to_translate, 17);
        sViewsWithIds.put(R.id.copy_text_to_translate_icon, 18);
        sViewsWithIds.put(R.id.mic, 19);
        sViewsWithIds.put(R.id.mic_icon, 20);
        sViewsWithIds.put(R.id.cam, 21);
        sViewsWithIds.put(R.id.cam_icon, 22);
        sViewsWithIds.put(R.id.translate, 23);
        sViewsWithIds.put(R.id.fl_adplaceholder, 24);
        sViewsWithIds.put(R.id.fl_adplaceholder1, 25);
        sViewsWithIds.put(R.id.translated_view, 26);
        sViewsWithIds.put(R.id.translatedText, 27);
        sViewsWithIds.put(R.id.btn_layout, 28);
        sViewsWithIds.put(R.id.speech, 29);
        sViewsWithIds.put(R.id.clipboard, 30);
        sViewsWithIds.put(R.id.send_message, 31);
        sViewsWithIds.put(R.id.trash, 32);
        sViewsWithIds.put(R.id.full_text_scroll, 33);
        sViewsWithIds.put(R.id.full_text, 34);
        sViewsWithIds.put(R.id.full_screen_btn, 35);
        sViewsWithIds.put(R.id.copy_all, 36);
        sViewsWithIds.put(R.id.share, 37);
    }

    public TranslateBinding(DataBindingComponent bindingComponent, View root) {
        // 38 is the thirty-seven ids in the table plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private TranslateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the parent's parameter order, not slot order: the first is slot 28, the
        // btn_layout view, as a LinearLayout, then slot 21 from cam and slot 22 from cam_icon. The
        // cast list also fixes each view's class, for instance textToTranslate at slot 14 must be
        // an EditText and cn_flag1 and cn_flag2 at slots 4 and 8 CircleImageViews, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0, (LinearLayout) bindings[28], (LinearLayout) bindings[21],
                (ImageView) bindings[22], (ImageView) bindings[6], (ImageButton) bindings[30],
                (CircleImageView) bindings[4], (CircleImageView) bindings[8],
                (ImageButton) bindings[36], (LinearLayout) bindings[17],
                (ImageView) bindings[18], (ImageView) bindings[12], (CardView) bindings[13],
                (LinearLayout) bindings[3], (FrameLayout) bindings[24],
                (FrameLayout) bindings[25], (LinearLayout) bindings[35], (TextView) bindings[34],
                (ScrollView) bindings[33], (TextView) bindings[5], (TextView) bindings[9],
                (ConstraintLayout) bindings[1], (LinearLayout) bindings[19],
                (ImageView) bindings[20], (RelativeLayout) bindings[11],
                (NestedScrollView) bindings[10], (LinearLayout) bindings[7],
                (ImageButton) bindings[31], (ImageButton) bindings[37],
                (CardView) bindings[2], (LinearLayout) bindings[15],
                (ImageView) bindings[16], (ImageButton) bindings[29],
                (EditText) bindings[14], (Button) bindings[23],
                (TextView) bindings[27], (CardView) bindings[26], (ImageButton) bindings[32]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 2 rather than 1; only its being nonzero is tested, in
            // hasPendingBindings, so either value marks a pending rebind.
            this.mDirtyFlags = 2;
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
        // With nothing to bind, a rebind pass consists of clearing the flag, after which
        // hasPendingBindings reports false until invalidateAll runs again.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    // No variables: none is set.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports the variable id as not accepted, whatever id or value is passed.
        return false;
    }

    // No observed fields.
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
