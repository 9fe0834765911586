/*
 * Drives MyDictionaryActivity under Robolectric against a local StubServer. The server starts once
 * for the class, and its address goes into AppSettings.dictionaryUrl before each test builds a
 * fresh activity. Each test types or speaks a word and clicks a view. It then uses waitFor to run
 * the main looper until the posted result of the background look-up shows on screen. Teardown
 * destroys the activity only if the test has not already done so.
 */
package com.easy.maratiengish.easymaratiengish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.most.easy.banglakeyboard2019.R;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import app.keyboard.AppSettings;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MyDictionaryActivityTest {

    private static StubServer server;
    private ActivityController<MyDictionaryActivity> controller;
    private MyDictionaryActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void setUp() {
        // Set before the activity is built, so every look-up in this test goes to the local
        // server.
        AppSettings.dictionaryUrl = server.baseUrl() + "/api/v2/entries/en/";
        controller = Robolectric.buildActivity(MyDictionaryActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // speakingAgainAndLeavingShutEnginesDown destroys the activity itself, so the controller's
        // teardown runs only for activities still alive.
        if (!activity.isDestroyed()) controller.pause().stop().destroy();
    }

    @Test
    public void foundWordShowsItsDefinitionsAndExamples() {
        search("dog");

        // search has already checked that the bar is VISIBLE right after the click. The bar going
        // GONE therefore marks the end of the background look-up.
        waitFor(() -> activity.findViewById(R.id.bar).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.wordDefinition).getVisibility());
        assertTrue(text(R.id.textDefinition).contains("domesticated by man"));
        assertTrue(text(R.id.wordExample).contains("the dog barked all night"));
    }

    @Test
    public void unknownWordToastsNoResultAndHidesSpinner() {
        search("qwzxvbk");

        // An unknown word still has to end with the bar hidden, and the definition card stays GONE
        // because nothing was found.
        waitFor(() -> toastIs(R.string.no_result));
        waitFor(() -> activity.findViewById(R.id.bar).getVisibility() == View.GONE);
        assertEquals(View.GONE, activity.findViewById(R.id.wordDefinition).getVisibility());
    }

    @Test
    public void emptyFieldAsksForTextOrWordFirst() {
        activity.findViewById(R.id.dic_btn_search).performClick();
        waitFor(() -> toastIs(R.string.enter_text_first));
        activity.findViewById(R.id.textShareOutput).performClick();
        waitFor(() -> toastIs(R.string.enter_word_first));
        // The share click's toast already matches enter_word_first. Without this reset, the next
        // waitFor would pass at once instead of proving that the speak click raised its own toast.
        ShadowToast.reset();
        activity.findViewById(R.id.textSpeakOutput).performClick();
        waitFor(() -> toastIs(R.string.enter_word_first));
        assertEquals(View.GONE, activity.findViewById(R.id.bar).getVisibility());
    }

    @Test
    public void spokenWordIsLookedUpAndClearHidesCard() {
        // Both permissions are granted up front, so the voice click goes straight to starting the
        // recognizer, which the next lines assert.
        shadowOf(activity.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity.findViewById(R.id.input_voice_text).performClick();
        Intent recognize = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognize.getAction());

        ArrayList<String> results = new ArrayList<>();
        results.add("run");
        // Answers the recognizer request with RESULT_OK and an EXTRA_RESULTS list holding the
        // single word "run". The activity must put that word in the field and look it up.
        shadowOf(activity).receiveResult(recognize, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        waitFor(() -> activity.findViewById(R.id.wordDefinition).getVisibility() == View.VISIBLE);
        assertEquals("run", text(R.id.dicEditText));

        // deleteText must hide both the definition card and the share button.
        activity.findViewById(R.id.deleteText).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.wordDefinition).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.textShareOutput).getVisibility());
    }

    @Test
    public void voiceStartsRecognitionWhenOnlyAudioIsGranted() {
        // From API 33 storage writing is never granted.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Only RECORD_AUDIO is granted here, yet the click must still start
        // ACTION_RECOGNIZE_SPEECH.
        activity.findViewById(R.id.input_voice_text).performClick();
        Intent recognize = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognize.getAction());
    }

    @Test
    public void speakingAgainAndLeavingShutEnginesDown() {
        ((EditText) activity.findViewById(R.id.dicEditText)).setText("dog");
        activity.findViewById(R.id.textSpeakOutput).performClick();
        // getLastTextToSpeechInstance returns the engine created most recently, so reading it
        // after each click tells the two engines apart. The second click must shut the first
        // engine down. The last engine must stay open until the activity is destroyed.
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        activity.findViewById(R.id.textSpeakOutput).performClick();
        TextToSpeech last = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertTrue(shadowOf(first).isShutdown());
        assertFalse(shadowOf(last).isShutdown());
        controller.pause().stop().destroy();
        assertTrue(shadowOf(last).isShutdown());
    }

    private void search(String word) {
        ((EditText) activity.findViewById(R.id.dicEditText)).setText(word);
        activity.findViewById(R.id.dic_btn_search).performClick();
        // Checked right after the click, before the background thread can post anything, so the
        // bar must be shown by the click itself.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bar).getVisibility());
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private boolean toastIs(int stringId) {
        String latest = ShadowToast.getTextOfLatestToast();
        // Matches with endsWith, so a toast with text before the resource string still counts.
        // Before any toast is shown the latest text is null, and this returns false.
        return latest != null && latest.endsWith(activity.getString(stringId));
    }

    /** The look-up runs on the background thread and posts to the main looper: idle it until done. */
    private static void waitFor(BooleanSupplier condition) {
        // The condition is tested before each round, so a condition that is already true returns
        // at once. Each round checks the 20-second deadline, idles the main looper and then sleeps
        // 20 ms. A result posted on the third round is therefore seen after about 60 ms.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // BooleanSupplier and waitFor declare no checked exceptions, so an interrupt is
                // rethrown unchecked.
                throw new RuntimeException(e);
            }
        }
    }
}
