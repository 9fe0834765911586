/*
 * Robolectric tests of AdiStartActivity's start screen and its routing. setInputMethods and
 * setOnline set the shadowed input method and network state before the activity is built. Offline,
 * the start card shows at once; online, it shows only after main-looper time has passed. Tapping
 * start opens DashBrdActivity when this keyboard is neither enabled nor default, and opens
 * Adi_DashBrdActivity when it is both. Either way the start activity finishes.
 */
package com.easy.maratiengish.easymaratiengish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.easy.maratiengish.easymaratiengish.keyboardass.DashBrdActivity;
import com.most.easy.banglakeyboard2019.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class AdiStartActivityTest {
    /**
     * This keyboard's package and service class joined by a slash, the form the default input
     * method setting stores.
     */
    public static final String THIS_IME = "com.most.easy.banglakeyboard2019/com.easy.maratiengish.easymaratiengish.keyboardass.MarthSoftKeyboardViewT";
    static final String OTHER_IME = "com.android.inputmethod.latin/.LatinIME";

    /** Sets the system's input method state, as choosing and enabling keyboards on a device does. */
    public static void setInputMethods(boolean thisEnabled, String defaultIme) {
        Context context = RuntimeEnvironment.getApplication();
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD, defaultIme);
        // The name is split at the slash into package and class for the InputMethodInfo; the
        // enabled list holds just one entry, either this keyboard or the other.
        String[] ime = (thisEnabled ? THIS_IME : OTHER_IME).split("/");
        InputMethodInfo info = new InputMethodInfo(ime[0], ime[1], "keyboard", null);
        shadowOf((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .setEnabledInputMethodInfoList(Collections.singletonList(info));
    }

    private static void setOnline(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Online sets a connected Wi-Fi network as active; offline sets no active network at all.
        shadowOf(cm).setActiveNetworkInfo(online ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    @Test
    public void offlineShowsStartAtOnceAndRoutesToKeyboardSetupWhenNotDefault() {
        // Checks that Robolectric built the app's own Application subclass.
        assertTrue(RuntimeEnvironment.getApplication() instanceof Application);
        setOnline(false);
        setInputMethods(false, OTHER_IME);
        AdiStartActivity activity = Robolectric.buildActivity(AdiStartActivity.class).setup().get();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardViewStart).getVisibility());
        activity.findViewById(R.id.textViewStart).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DashBrdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void onlineShowsStartAfterConsentAndDelayAndRoutesToDashboardWhenDefaultAndEnabled() {
        setOnline(true);
        setInputMethods(true, THIS_IME);
        AdiStartActivity activity = Robolectric.buildActivity(AdiStartActivity.class).setup().get();
        View startCard = activity.findViewById(R.id.cardViewStart);

        // The card is still invisible at 6.9 seconds and visible by 7.1, so it appears between the
        // two on the main-looper clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(6900));
        assertEquals(View.INVISIBLE, startCard.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(View.VISIBLE, startCard.getVisibility());
        // The progress bar is hidden once the card shows.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.progressBar2).getVisibility());
        assertEquals(null, activity.interstitialAd); // the stand-in serves no ad

        activity.findViewById(R.id.textViewStart).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // With this keyboard enabled and default, the keyboard setup screen is skipped and the
        // dashboard opens.
        assertEquals(Adi_DashBrdActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
