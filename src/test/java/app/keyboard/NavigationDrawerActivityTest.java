/*
 * Robolectric tests of NavigationDrawerActivity's drawer and cards. Each test builds the activity
 * through setup, clicks views from its binding, and reads the next started Intent from the
 * activity's shadow. Any click that moves the drawer must be followed by settle, so the slide
 * finishes before isDrawerOpen is checked. The tests cover the logo toggling the drawer, a drawer
 * row closing it before its action, the launcher entry, and the tool cards opening HomeActivity on
 * the expected page.
 */
package app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;

import com.easy.maratiengish.easymaratiengish.HomeActivity;
import com.most.easy.banglakeyboard2019.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationDrawerActivityTest {

    /** Lets the drawer's slide run: the screen is redrawn frame by frame while time passes. */
    private static void settle(NavigationDrawerActivity activity) {
        // Thirty frames of 50 ms give 1.5 seconds of main-looper time, with a draw into an
        // offscreen 480x800 bitmap after each so the drawer's slide advances.
        Canvas canvas = new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 30; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    @Test
    public void logoTogglesDrawerAndDrawerRowsCloseItThenFollowUp() {
        NavigationDrawerActivity activity = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        activity.binding.logoIcon.performClick();
        settle(activity);
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(Gravity.START));

        activity.binding.navigationBinding.removeAdsLayout.performClick(); // the store page
        settle(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(Gravity.START));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=com.most.easy.banglakeyboard2019", store.getDataString());

        // Two clicks open and then close the drawer; no further Intent is started, so the logo
        // itself starts nothing and the store Intent was the only one.
        activity.binding.logoIcon.performClick();
        settle(activity);
        activity.binding.logoIcon.performClick();
        settle(activity);
        assertFalse(activity.binding.drawerLayout.isDrawerOpen(Gravity.START));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void isALauncherEntryAndItsRateRowOpensTheStorePage() {
        // setPackage limits the query to this app's package, so entries lists only its own
        // launcher activities.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.most.easy.banglakeyboard2019");
        List<String> entries = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0)) {
            entries.add(info.activityInfo.name);
        }
        assertTrue(entries.contains(NavigationDrawerActivity.class.getName()));

        NavigationDrawerActivity activity = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        // The drawer is not opened first and settle is not called, so the rate row starts its
        // Intent right away.
        activity.binding.navigationBinding.rateLayout.performClick();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.most.easy.banglakeyboard2019", rate.getDataString());
    }

    @Test
    public void toolCardsOpenHomePagesAndConsentCardOpensPageThreeWhenDone() {
        NavigationDrawerActivity activity = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
        // The card order matches the page numbers: text translate 0, chat 1, word pronouncer 2,
        // each checked against the fragment extra.
        View[] cards = {activity.binding.mainContentBinding.textTranslateCard, activity.binding.mainContentBinding.chatCard,
                activity.binding.mainContentBinding.wordPronouncerCard};
        for (int page = 0; page < cards.length; page++) {
            cards[page].performClick();
            Intent home = shadowOf(activity).getNextStartedActivity();
            assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
            assertEquals(page, home.getIntExtra("fragment", -1));
        }
        // The camera card also opens page 0 but adds a camera extra that tells it apart from the
        // text card.
        activity.binding.mainContentBinding.cameraCard.performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertEquals(0, camera.getIntExtra("fragment", -1));
        assertEquals("camera", camera.getStringExtra("camera"));

        activity.binding.mainContentBinding.dictionaryCard.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity()); // consent is gathered first
        // settle lets the consent step finish on the main looper; only then is the page 3 Intent
        // started.
        settle(activity);
        assertEquals(3, shadowOf(activity).getNextStartedActivity().getIntExtra("fragment", -1));
    }
}
