package app.keyboard2;

import android.content.Context;
import android.widget.LinearLayout;

import com.easy.maratiengish.easymaratiengish.keyboardass.MarthSoftKeyboardViewT;

/**
 * The row the keyboard service places in its candidates view; the words themselves are shown in the service's
 * suggestions list.
 */
public class SuggestionStrip extends LinearLayout {
    private MarthSoftKeyboardViewT service;

    public SuggestionStrip(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void setService(MarthSoftKeyboardViewT service) {
        this.service = service;
    }

    /**
     * Removes the words shown in the strip.
     */
    public void clear() {
        removeAllViews();
    }
}
