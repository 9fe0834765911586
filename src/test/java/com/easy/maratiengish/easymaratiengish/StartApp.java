/*
 * Each test starts its own server and points both AppSettings URLs at it before the activity is
 * built. It then launches one activity, prints the shown text of the window's views depth first,
 * clicks one view and prints the class of the activity that click started. The server is stopped
 * in a finally block, so a failed tap still releases it.
 */
package com.easy.maratiengish.easymaratiengish;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.most.easy.banglakeyboard2019.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.keyboard.AppSettings;
import app.keyboard.NavigationDrawerActivity;
import stubserver.StubServer;

/**
 * The README's start commands (not part of the test suite): start each launcher entry under
 * Robolectric as the system would, with the stand-in server up, print its screen, tap it and print
 * where it went.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * Advances the main looper's clock by seven seconds before tapping textViewStart, so any work
     * the start screen posts with a delay of up to seven seconds has run.
     */
    @Test
    public void start() throws Exception {
        StubServer server = startServer();
        try {
            AdiStartActivity activity = Robolectric.buildActivity(AdiStartActivity.class).setup().get();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(7));
            showAndTap(activity, R.id.textViewStart, "start");
        } finally {
            server.stop();
        }
    }

    /** The second launcher entry: the translator's drawer screen; taps its Translate card. */
    @Test
    public void translator() throws Exception {
        StubServer server = startServer();
        try {
            NavigationDrawerActivity activity = Robolectric.buildActivity(NavigationDrawerActivity.class).setup().get();
            // Runs only the tasks that are already due, with no clock advance, unlike the
            // seven-second idleFor in start.
            shadowOf(Looper.getMainLooper()).idle();
            showAndTap(activity, R.id.text_translate, "Translate");
        } finally {
            server.stop();
        }
    }

    /**
     * Must run before the caller builds its activity, so the activity sees the server URLs and a
     * default input method that names a keyboard other than this app's.
     */
    private static StubServer startServer() throws Exception {
        StubServer server = StubServer.start(0);
        AppSettings.translateUrl = server.baseUrl() + "/translate_a/single";
        AppSettings.dictionaryUrl = server.baseUrl() + "/api/v2/entries/en/";
        Context context = RuntimeEnvironment.getApplication();
        // A new device: the system's own keyboard is the default input method.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD,
                "com.android.inputmethod.latin/.LatinIME");
        return server;
    }

    private static void showAndTap(Activity activity, int id, String name) {
        System.out.println("=== " + activity.getClass().getSimpleName() + " shows:");
        print(activity.getWindow().getDecorView());
        activity.findViewById(id).performClick();
        // Reads the intent started by the click; its component's class name is what gets printed
        // as the destination.
        Intent next = shadowOf(activity).getNextStartedActivity();
        System.out.println("=== tapped " + name + ": went to " + next.getComponent().getClassName());
    }

    /**
     * isShown is false when the view or any ancestor is hidden, so returning early skips the whole
     * hidden subtree. A shown TextView with text is printed with a prefix: "[button] " if it is
     * clickable and enabled, "[disabled] " if it is clickable but disabled, and nothing otherwise.
     * For example, an enabled clickable view reading Start prints "[button] Start".
     */
    private static void print(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println((view.isClickable() ? (view.isEnabled() ? "[button] " : "[disabled] ") : "")
                    + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
