/*
 * Robolectric tests of Adi_DashBrdActivity's cards and options menu. click taps a view and returns
 * the Intent the activity then started, or null if none; assertOpens compares that Intent's target
 * class. With no interstitial loaded, every card opens its screen at once. The menu items open
 * store pages, a share chooser and the privacy dialog.
 */
package com.easy.maratiengish.easymaratiengish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.easy.maratiengish.easymaratiengish.keyboardass.KeyThemesActivity;
import com.most.easy.banglakeyboard2019.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.keyboard.PrivacyPolicyDialog;

@RunWith(RobolectricTestRunner.class)
public class Adi_DashBrdActivityTest {

    private static Intent click(Adi_DashBrdActivity activity, int cardId) {
        activity.findViewById(cardId).performClick();
        // getNextStartedActivity also removes the Intent from the shadow's queue, so each click
        // reads only its own Intent.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void everyCardOpensItsScreenAtOnceWithoutAnInterstitial() {
        Adi_DashBrdActivity activity = Robolectric.buildActivity(Adi_DashBrdActivity.class).setup().get();
        assertNull(activity.interstitialAd); // the load failed: the stand-in serves no ad

        assertOpens(KeyThemesActivity.class, click(activity, R.id.btnThemes));
        assertOpens(TestTextActivity.class, click(activity, R.id.testText));
        assertOpens(HistoryActivity.class, click(activity, R.id.historyBtn));
        assertOpens(MyDictionaryActivity.class, click(activity, R.id.btnDic));
        assertOpens(PreferenceActivity_plugin.class, click(activity, R.id.setting_keyboard));
        // Pairs of card id and expected fragment extra; the voice pronouncer card opens page 3
        // here.
        int[][] pages = {{R.id.transLateText, 0}, {R.id.chatText, 1}, {R.id.pronounceVoice, 3}};
        for (int[] page : pages) {
            Intent home = click(activity, page[0]);
            assertOpens(HomeActivity.class, home);
            assertEquals(page[1], home.getIntExtra("fragment", -1));
        }
        assertNull(click(activity, R.id.disableKeyboard)); // the system's input method picker
    }

    @Test
    public void menuOpensPrivacyDeveloperPageRatingAndSharing() {
        Adi_DashBrdActivity activity = Robolectric.buildActivity(Adi_DashBrdActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);

        // clickMenuItem returns true only when the activity handled the item.
        assertTrue(shadow.clickMenuItem(R.id.action_more));
        assertEquals("https://play.google.com/store/apps/developer?id=ExampleDeveloper",
                shadow.getNextStartedActivity().getDataString());
        assertTrue(shadow.clickMenuItem(R.id.action_rate));
        assertEquals("https://play.google.com/store/apps/details?id=com.most.easy.banglakeyboard2019",
                shadow.getNextStartedActivity().getDataString());
        assertTrue(shadow.clickMenuItem(R.id.action_share));
        // Sharing wraps the SEND Intent in a chooser; the inner Intent carries the store link as
        // its text.
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.most.easy.banglakeyboard2019",
                share.getStringExtra(Intent.EXTRA_TEXT));

        assertTrue(shadow.clickMenuItem(R.id.action_Privacy));
        // Adding the dialog fragment stays pending until this call, so the tag lookup would find
        // nothing before it.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("frg_privacy_policy") instanceof PrivacyPolicyDialog);
    }
}
