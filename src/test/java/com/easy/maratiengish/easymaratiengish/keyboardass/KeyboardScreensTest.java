/*
 * Robolectric tests that tie KeyThemesActivity and KeybrdSettings_Actt to a running
 * MarthSoftKeyboardViewT through the default SharedPreferences. Each test starts the keyboard on
 * TestTextActivity's field with the helpers from MarthSoftKeyboardViewTTest, then opens a screen
 * and clicks its rows. It checks both the stored preference and the service's reaction, which
 * comes either at the next start of input (theme) or right away (switches).
 */
package com.easy.maratiengish.easymaratiengish.keyboardass;

import static com.easy.maratiengish.easymaratiengish.keyboardass.MarthSoftKeyboardViewTTest.field;
import static com.easy.maratiengish.easymaratiengish.keyboardass.MarthSoftKeyboardViewTTest.startInput;
import static com.easy.maratiengish.easymaratiengish.keyboardass.MarthSoftKeyboardViewTTest.startKeyboard;
import static com.easy.maratiengish.easymaratiengish.keyboardass.MarthSoftKeyboardViewTTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.most.easy.banglakeyboard2019.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The keyboard's themes and settings screens, and the running keyboard that reads what they store. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardScreensTest {
    /**
     * These are the same default preferences that the screens write and the service reads.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Test
    public void themePickedIsInflatedOnTheNextStartOfInput() {
        EditText field = field();
        MarthSoftKeyboardViewT service = startKeyboard(field);
        KeyThemesActivity themes = Robolectric.buildActivity(KeyThemesActivity.class).setup().get();
        RecyclerView grid = themes.findViewById(R.id.thm_rec);
        assertEquals(14, grid.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(View.VISIBLE, grid.getChildAt(2).findViewById(R.id.themeSelected).getVisibility()); // theme 2 when none stored
        assertEquals(View.GONE, grid.getChildAt(5).findViewById(R.id.themeSelected).getVisibility());

        // Picking a theme stores its index under theme_pref and closes the screen. The keyboard
        // reads the index only at its next start of input.
        grid.getChildAt(5).performClick();
        assertTrue(themes.isFinishing());
        assertEquals(5, prefs.getInt(themes.getString(R.string.theme_pref), -1));

        // Restarting input applies the stored theme. themeIndex is one more than the stored theme,
        // so stored 5 gives 6 just as the default theme 2 gives 3, and theme_selected_pref is
        // reset to false.
        startInput(service, field);
        assertEquals(6, service.themeIndex); // theme 5: layout background_5
        assertFalse(prefs.getBoolean(themes.getString(R.string.theme_selected_pref), true));
    }

    @Test
    public void autoCompletionIsRefusedWhilePredictionIsOff() {
        MarthSoftKeyboardViewT service = startKeyboard(field());
        KeybrdSettings_Actt settings = Robolectric.buildActivity(KeybrdSettings_Actt.class).setup().get();
        // Prediction is switched off first. The auto-completion row must then refuse with a toast
        // and leave both its checkbox and its preference false.
        settings.findViewById(R.id.eam_prediction_layout).performClick();
        assertFalse(prefs.getBoolean("prefPrediction", true));

        settings.findViewById(R.id.eam_autocompletion_layout).performClick();
        assertEquals(settings.getString(R.string.autocompletion_erro), ShadowToast.getTextOfLatestToast());
        assertFalse(settings.autocompletionCheckbox.isChecked());
        assertFalse(prefs.getBoolean("prefAutoComplate", false)); // as the service reads it

        type(service, "a"); // the running keyboard read the change: no word is composed
        assertEquals(0, service.composingText.length());
    }

    @Test
    public void settingsRowsStoreTheSwitchesAndTheKeyboardReadsThemOnChange() {
        // Language 1 is stored before the keyboard starts, so the English layout and English
        // suggestions are used.
        prefs.edit().putInt("INPUT_LANGUAGE", 1).commit();
        EditText field = field();
        MarthSoftKeyboardViewT service = startKeyboard(field);
        KeybrdSettings_Actt settings = Robolectric.buildActivity(KeybrdSettings_Actt.class).setup().get();
        assertTrue(prefs.getBoolean("prefKeyPreview", false)); // the switches write their defaults back
        // Key preview is checked on a key press. onRelease ends the press before the switches
        // change.
        service.onPress('q');
        assertTrue(service.keyboardView.isPreviewEnabled());
        service.onRelease('q');

        // Each row toggles one switch: vibrate goes from off to on, while sound and preview go
        // from on to off. The running service sees the change without a new start of input.
        settings.findViewById(R.id.eam_vibrate_layout).performClick();
        settings.findViewById(R.id.eam_sound_layout).performClick();
        settings.findViewById(R.id.eam_key_preview_layout).performClick();
        assertTrue(prefs.getBoolean("prefVibrate", false));
        assertFalse(prefs.getBoolean("prefSound", true));
        assertFalse(prefs.getBoolean("prefKeyPreview", true));
        assertFalse(service.soundEnabled);
        service.onPress('q');
        assertFalse(service.keyboardView.isPreviewEnabled());

        settings.findViewById(R.id.eam_autocompletion_layout).performClick(); // prediction is on: accepted
        assertTrue(prefs.getBoolean("prefAutoComplate", false));
        type(service, "hea ");
        assertEquals("Hear ", field.getText().toString()); // the first suggestion is committed at the space
        // With vibration now on, the shadow vibrator records 70 ms from the key presses.
        assertEquals(70, shadowOf(service.getSystemService(Vibrator.class)).getMilliseconds());

        settings.findViewById(R.id.eam_prediction_layout).performClick(); // prediction off takes auto-completion with it
        assertFalse(prefs.getBoolean("prefPrediction", true));
        assertFalse(settings.autocompletionCheckbox.isChecked());
        assertFalse(prefs.getBoolean("prefAutoComplate", true));
    }
}
