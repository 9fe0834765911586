/*
 * Robolectric tests for DashBrdActivity, a screen of cards whose state depends on the input-method
 * setup. AdiStartActivityTest.setInputMethods fakes that setup as a flag plus a default input
 * method id before the activity is built or refocused. The tests check four things: the microphone
 * permission request, the target each card opens, which cards are enabled, and that regaining
 * focus with THIS_IME as default moves on to Adi_DashBrdActivity exactly once.
 */
package com.easy.maratiengish.easymaratiengish.keyboardass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.easy.maratiengish.easymaratiengish.AdiStartActivityTest;
import com.easy.maratiengish.easymaratiengish.Adi_DashBrdActivity;
import com.most.easy.banglakeyboard2019.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DashBrdActivityTest {

    @Test
    public void setupCardsOpenSystemScreensAndSettingsAndMicrophoneIsAsked() {
        AdiStartActivityTest.setInputMethods(false, "com.android.inputmethod.latin/.LatinIME");
        DashBrdActivity activity = Robolectric.buildActivity(DashBrdActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        assertTrue(Arrays.asList(shadow.getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.RECORD_AUDIO));
        // Started activities are cleared so that each getNextStartedActivity call below returns
        // only what the card just clicked started.
        shadow.clearNextStartedActivities();
        // With the flag false the enable card stays clickable, and clicking it opens the system
        // input-method settings.
        assertTrue(activity.findViewById(R.id.disAbleKeyboard).isEnabled());

        activity.findViewById(R.id.disAbleKeyboard).performClick();
        assertEquals("android.settings.INPUT_METHOD_SETTINGS", shadow.getNextStartedActivity().getAction());
        activity.findViewById(R.id.keyboardSetting).performClick();
        assertEquals(KeybrdSettings_Actt.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.keyboardFonts).performClick(); // the system's input method picker
        assertEquals(null, shadow.getNextStartedActivity());
        activity.findViewById(R.id.btnBackgrounds).performClick();
        assertEquals(KeyThemesActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cardStatesFollowEnabledAndDefault() {
        AdiStartActivityTest.setInputMethods(true, "com.android.inputmethod.latin/.LatinIME");
        DashBrdActivity activity = Robolectric.buildActivity(DashBrdActivity.class).setup().get();
        // With the flag true the enable card is disabled and the picker card stays usable.
        assertFalse(activity.findViewById(R.id.disAbleKeyboard).isEnabled());
        assertTrue(activity.findViewById(R.id.keyboardFonts).isEnabled());

        // The user picks this keyboard in the system picker, then the window regains focus.
        AdiStartActivityTest.setInputMethods(true, AdiStartActivityTest.THIS_IME);
        // When the window regains focus with this keyboard as default, the screen starts
        // Adi_DashBrdActivity and finishes itself.
        activity.onWindowFocusChanged(true);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Adi_DashBrdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        // Cleared so that the null check below sees only launches caused by the focus loss.
        shadowOf(activity).clearNextStartedActivities();
        activity.onWindowFocusChanged(false); // the next screen takes the focus: no second launch
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
