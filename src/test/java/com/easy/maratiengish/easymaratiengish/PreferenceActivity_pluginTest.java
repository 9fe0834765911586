/*
 * Builds PreferenceActivity_plugin on a screen 1200dp high and finds the PreferenceFragment placed
 * in android.R.id.content. It checks that the fragment's "adi_ad" preference is an
 * Adi_AdPreference and that the adsmain row exists. Clicking theme_c must store 2 under the
 * theme_pref key of the default shared preferences and show the "Theme is changed" toast.
 */
package com.easy.maratiengish.easymaratiengish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;

import com.most.easy.banglakeyboard2019.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class PreferenceActivity_pluginTest {

    @Test
    public void showsThePreferencesAndItsThemeButtonsStoreTheKeyboardsTheme() {
        PreferenceActivity_plugin activity = Robolectric.buildActivity(PreferenceActivity_plugin.class).setup().get();
        PreferenceFragment fragment = (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(fragment.findPreference("adi_ad") instanceof Adi_AdPreference);
        assertNotNull(activity.findViewById(R.id.adsmain)); // the ad row, empty: the stand-in serves no ad

        activity.findViewById(R.id.theme_c).performClick();
        // The default of -1 makes a missing key fail the assertion instead of matching a default
        // value.
        assertEquals(2, PreferenceManager.getDefaultSharedPreferences(activity).getInt(activity.getString(R.string.theme_pref), -1));
        assertEquals("Theme is changed", ShadowToast.getTextOfLatestToast());
    }
}
