/*
 * A KeyboardView whose getKeyboard returns the current keyboard as an ActionKeyboard, so callers
 * reach setImeOptions without a cast.
 */
package com.easy.maratiengish.easymaratiengish.keyboardass;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import app.keyboard2.ActionKeyboard;

/**
 * The keyboard view of the keyboard layouts; it shows ActionKeyboards.
 */
public class LatinKeyboardView_ce extends KeyboardView {

    public LatinKeyboardView_ce(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatinKeyboardView_ce(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public ActionKeyboard getKeyboard() {
        // Null when no keyboard is set; a keyboard of another type makes the cast throw
        // ClassCastException.
        return (ActionKeyboard) super.getKeyboard();
    }
}
