/*
 * Robolectric tests for the pronunciation page of HomeActivity. A typed word is spoken through
 * TextToSpeech, a speech-recognition result fills the field, and the word can be copied and
 * cleared. Speech engines must be shut down both when a new one replaces them and when the
 * fragment's view is destroyed. ShadowTextToSpeech exposes the last engine created, so a test can
 * complete its initialisation and read what it spoke.
 */
package com.easy.maratiengish.easymaratiengish.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.easy.maratiengish.easymaratiengish.HomeActivity;
import com.most.easy.banglakeyboard2019.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WordPronounceFragmentTest {

    @Test
    public void typedWordIsSpokenAndRecognizedWordFillsTheField() {
        // US English is marked available on the shadow engine before the page creates one.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        // Both permissions are granted before the activity starts, so the microphone click is
        // tested with the permissions already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        HomeActivity activity = HomePages.start(2, null);
        View page = HomePages.page(activity, WordPronounceFragment.class).requireView();
        EditText word = page.findViewById(R.id.textToTranslate);

        word.setText("water");
        page.findViewById(R.id.speaker).performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The test completes initialisation itself by calling onInit with SUCCESS; the typed word
        // is expected to be spoken once that happens.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals("water", shadowOf(tts).getLastSpokenText());

        page.findViewById(R.id.mic).performClick();
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        // The activity is paused before the result is delivered and resumed afterwards. This
        // follows the usual order, in which a result arrives while another activity was in front.
        HomePages.controller.pause();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putStringArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("river"))));
        HomePages.controller.resume();
        assertEquals("river", word.getText().toString());
    }

    @Test
    public void typedWordIsCopiedAndCleared() {
        View page = HomePages.page(HomePages.start(2, null), WordPronounceFragment.class).requireView();
        EditText word = page.findViewById(R.id.textToTranslate);
        View cross = page.findViewById(R.id.cross);
        word.setText("water");
        // The clear cross is visible only while the field holds text, and it hides again once the
        // field is cleared.
        assertEquals(View.VISIBLE, cross.getVisibility());

        assertEquals(" water", HomePages.copied(page.findViewById(R.id.copy_text_to_translate_icon)));
        // The toast text is checked literally, leading space included.
        assertEquals(" Copy To Clipboard", ShadowToast.getTextOfLatestToast());
        cross.performClick();
        assertEquals("", word.getText().toString());
        assertEquals(View.GONE, cross.getVisibility());
    }

    @Test
    public void speechEnginesAreReleasedAndARecreatedViewStillCopies() {
        WordPronounceFragment fragment = HomePages.page(HomePages.start(2, null), WordPronounceFragment.class);
        fragment.requireView().findViewById(R.id.speaker).performClick();
        // The second click creates a new engine. The earlier one must be shut down, so repeated
        // clicks do not leave live engines behind.
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        fragment.requireView().findViewById(R.id.speaker).performClick();
        TextToSpeech last = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertTrue(shadowOf(first).isShutdown());

        FragmentManager fragments = fragment.getParentFragmentManager();
        // Detaching the fragment destroys its view, which must shut down the remaining engine.
        // Reattaching builds a new view, and that view's copy button must still work.
        fragments.beginTransaction().detach(fragment).commitNow();
        assertTrue(shadowOf(last).isShutdown());
        fragments.beginTransaction().attach(fragment).commitNow();
        ((EditText) fragment.requireView().findViewById(R.id.textToTranslate)).setText("water");
        assertEquals(" water", HomePages.copied(fragment.requireView().findViewById(R.id.copy_text_to_translate_icon)));
    }
}
