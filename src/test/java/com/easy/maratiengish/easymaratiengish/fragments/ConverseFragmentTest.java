/*
 * Tests the chat page, page 1 of HomeActivity, against a fresh translate server per test. setUp
 * stores English and Marathi as the two languages before any activity starts. speak and answer tap
 * a mic and capture the recognizer request. They pause the activity, deliver the result and resume
 * it, and awaitRow polls until the adapter holds the row. assertSpoken waits for a newer speech
 * engine, reports its init by hand and checks what it spoke. HomePages.controller always holds the
 * controller of the most recently started HomeActivity, so pausing or stopping acts on that one.
 */
package com.easy.maratiengish.easymaratiengish.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.maratiengish.easymaratiengish.HomeActivity;
import com.most.easy.banglakeyboard2019.R;

import app.keyboard.AppSettings;
import app.keyboard.TranslationViewModel;
import app.translate.adapter.ChatAdapter;
import model.ChatMessage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ConverseFragmentTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppSettings.translateUrl = server.baseUrl() + "/translate_a/single";
        // Makes the shadow engine report US English as available to any engine the chat creates.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // commit writes synchronously, so both languages are stored before HomePages.start builds
        // the chat that reads them. The expected "English" on the first row and "Marathi" after
        // reattaching come from these values.
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putString("language1", "English").putString("language2", "Marathi").commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void recognizedSpeechOfEitherSideBecomesATranslatedSpokenRow() throws Exception {
        HomeActivity activity = HomePages.start(1, null);
        ConverseFragment chat = HomePages.page(activity, ConverseFragment.class);

        // The engine created at start-up; assertSpoken waits for one newer than it.
        TextToSpeech engine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        speak(activity, chat.binding.micLeftIcon, "good morning");
        ChatMessage first = awaitRow(chat, 0);
        assertEquals("good morning", first.getText());
        assertEquals("English", first.getLanguageName());
        // Left-mic rows carry type "1" and view type 1, while right-mic rows carry "2" and view
        // type 2.
        assertEquals("1", first.getType());
        // A result different from the spoken text shows that the server's translation was used.
        assertNotEquals("good morning", first.getTranslatedText());
        assertEquals(1, chat.adapter.getItemViewType(0));
        engine = assertSpoken(engine, first.getTranslatedText());

        speak(activity, chat.binding.micRightIcon, "धन्यवाद");
        ChatMessage second = awaitRow(chat, 1);
        assertEquals("धन्यवाद", second.getText());
        assertEquals("2", second.getType());
        assertEquals(2, chat.adapter.getItemViewType(1));
        assertSpoken(engine, second.getTranslatedText());

        // A standalone adapter shows that the view type follows each message's own type string,
        // not its position: "2" gives 2 at position 0, and "0" gives 0 at position 1.
        ChatAdapter mixed = new ChatAdapter(Arrays.asList(second, new ChatMessage("hi", "hi", "English", "0")), activity, null);
        assertEquals(2, mixed.getItemViewType(0));
        assertEquals(0, mixed.getItemViewType(1));
    }

    @Test
    public void speechEnginesAreReleasedAndARecreatedViewLoadsItsLanguages() throws Exception {
        HomeActivity activity = HomePages.start(1, null);
        ConverseFragment chat = HomePages.page(activity, ConverseFragment.class);
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        speak(activity, chat.binding.micLeftIcon, "good morning");
        TextToSpeech spoken = assertSpoken(first, awaitRow(chat, 0).getTranslatedText());
        // Once the translation has been spoken, the start-up engine must have been shut down.
        assertTrue(shadowOf(first).isShutdown());
        View row = laidOutRow(chat.binding.messagesConversationRecycler, 0);
        // The row's speech button creates its own engine, and a second click must shut the
        // previous one down.
        row.findViewById(R.id.speech).performClick();
        TextToSpeech rowEngine = ShadowTextToSpeech.getLastTextToSpeechInstance();
        row.findViewById(R.id.speech).performClick();
        assertTrue(shadowOf(rowEngine).isShutdown());

        FragmentManager fragments = chat.getParentFragmentManager();
        // Detaching destroys the chat's view, and both the engine that spoke the translation and
        // the latest row engine must be shut down by then. Reattaching builds a new view, which
        // must show the stored second language again.
        fragments.beginTransaction().detach(chat).commitNow();
        assertTrue(shadowOf(spoken).isShutdown());
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
        fragments.beginTransaction().attach(chat).commitNow();
        assertEquals("Marathi", chat.binding.languages2Text.getText().toString());
    }

    @Test
    public void aResultWithoutAudioLeavesTheEarlierVoiceNoteAsItWas() throws Exception {
        HomeActivity activity = HomePages.start(1, null);
        ConverseFragment chat = HomePages.page(activity, ConverseFragment.class);
        // The result's data URI points at this file holding "voice". The chat must copy it as the
        // single note under Music/Translator/Chat/VoiceNotes.
        File audio = File.createTempFile("speech", ".amr");
        Files.write(audio.toPath(), "voice".getBytes(StandardCharsets.UTF_8));
        answer(activity, chat.binding.micLeftIcon, "good morning", Uri.fromFile(audio));
        awaitRow(chat, 0);
        File[] notes = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                "Translator/Chat/VoiceNotes").listFiles();
        assertEquals(1, notes.length);
        assertEquals("voice", new String(Files.readAllBytes(notes[0].toPath()), StandardCharsets.UTF_8));

        // A null data URI means no audio, and the first note's bytes must still read "voice"
        // afterwards.
        answer(activity, chat.binding.micLeftIcon, "good night", null);
        awaitRow(chat, 1);
        assertEquals("voice", new String(Files.readAllBytes(notes[0].toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void rowsAreSharedCopiedAndDeletedOneAfterTheOtherAndTheLanguagesPersist() throws Exception {
        HomeActivity activity = HomePages.start(1, null);
        ConverseFragment chat = HomePages.page(activity, ConverseFragment.class);
        speak(activity, chat.binding.micLeftIcon, "good morning");
        String translated = awaitRow(chat, 0).getTranslatedText();
        speak(activity, chat.binding.micLeftIcon, "good night");
        awaitRow(chat, 1);
        RecyclerView list = chat.binding.messagesConversationRecycler;
        View row = laidOutRow(list, 0);

        assertEquals(translated, HomePages.shared(activity, row.findViewById(R.id.send_message)));
        // The copy button puts the translation on the clipboard with one leading space, while
        // share sends it unchanged.
        assertEquals(" " + translated, HomePages.copied(row.findViewById(R.id.clipboard)));
        row.findViewById(R.id.trash).performClick();
        assertEquals(1, list.getAdapter().getItemCount());
        // After the first delete, the remaining row moves to position 0, so the list is laid out
        // again before its trash button is taken.
        laidOutRow(list, 0).findViewById(R.id.trash).performClick();
        assertEquals(0, list.getAdapter().getItemCount());

        // A provider owned by the activity returns the TranslationViewModel stored for that
        // activity. Setting its languages and then stopping must write them to language1 and
        // language2, and a newly started HomeActivity must show them.
        TranslationViewModel viewModel = new ViewModelProvider(activity).get(TranslationViewModel.class);
        viewModel.getFirstCountry().setValue("Hindi");
        viewModel.getSecondCountry().setValue("English");
        HomePages.controller.pause().stop();
        SharedPreferences preferences = activity.getSharedPreferences("default", Context.MODE_PRIVATE);
        assertEquals("Hindi", preferences.getString("language1", null));
        assertEquals("English", preferences.getString("language2", null));
        View again = HomePages.page(HomePages.start(1, null), ConverseFragment.class).requireView();
        assertEquals("Hindi", ((TextView) again.findViewById(R.id.languages1)).getText().toString());
        assertEquals("English", ((TextView) again.findViewById(R.id.languages2)).getText().toString());
    }

    @Test
    public void aLanguagePickedOnTheChatIsShownThereUsedByTheNextRecordingAndKept() throws Exception {
        HomeActivity activity = HomePages.start(1, null);
        // Opens the language picker. Typing "beng" filters its list, clicking the first row picks
        // a language, and navigation must return to HomeFragment still on page 1.
        HomePages.page(activity, ConverseFragment.class).binding.secondLayout.performClick();
        HomePages.await("picker", () -> HomePages.destination(activity) instanceof LanguagePickerFragment);
        View picker = HomePages.destination(activity).requireView();
        ((EditText) picker.findViewById(R.id.search)).setText("beng");
        LanguagePickerFragmentTest.laidOut(picker).findViewHolderForAdapterPosition(0).itemView.performClick();
        HomePages.await("home again", () -> HomePages.destination(activity) instanceof HomeFragment);

        assertEquals(1, ((HomeFragment) HomePages.destination(activity)).binding.viewPager.getCurrentItem());
        ConverseFragment chat = HomePages.page(activity, ConverseFragment.class);
        assertEquals("bengali", chat.binding.languages2Text.getText().toString());
        speak(activity, chat.binding.micLeftIcon, "good morning");
        String translated = awaitRow(chat, 0).getTranslatedText();
        assertTrue(translated, translated.matches(".*[\\u0980-\\u09FF].*")); // Bengali script

        // Stop is enough for the picked language to be stored, since the next HomeActivity must
        // show it.
        HomePages.controller.pause().stop();
        View again = HomePages.page(HomePages.start(1, null), ConverseFragment.class).requireView();
        assertEquals("bengali", ((TextView) again.findViewById(R.id.languages2)).getText().toString());
    }

    /**
     * A RecyclerView creates row views only after measure and layout, so laying it out first lets
     * findViewHolderForAdapterPosition return a holder for a visible position.
     */
    private static View laidOutRow(RecyclerView list, int position) {
        return HomePages.laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Taps the side's mic and answers the recognizer request (code 0) as the recognizer does: the
     * recorded audio's address and the spoken text, while the app was paused behind it.
     */
    private static void speak(HomeActivity activity, android.view.View mic, String spoken) throws Exception {
        // A new empty temp file gives each recognition its own audio URI.
        answer(activity, mic, spoken, Uri.fromFile(File.createTempFile("speech", ".amr")));
    }

    private static void answer(HomeActivity activity, View mic, String spoken, Uri audio) {
        mic.performClick();
        // getNextStartedActivityForResult takes the request off the queue, so each tap's request
        // is read on its own.
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, request.getAction());
        Intent result = new Intent().setData(audio).putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList(spoken)));
        // Pausing before the result and resuming after it mirrors the app sitting paused behind
        // the recognizer while it ran.
        HomePages.controller.pause();
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result);
        HomePages.controller.resume();
    }

    private static ChatMessage awaitRow(ConverseFragment chat, int position) throws Exception {
        RecyclerView list = chat.binding.messagesConversationRecycler;
        // The adapter may be null until the first row exists, and position n needs a count above
        // n. HomePages.await allows 500 rounds with 10 ms sleeps before failing.
        HomePages.await("chat row " + position, () -> list.getAdapter() != null
                && list.getAdapter().getItemCount() > position);
        return ((ChatAdapter) list.getAdapter()).items.get(position);
    }

    /** The chat makes a new engine for the translation and speaks it once the engine is ready. */
    private static TextToSpeech assertSpoken(TextToSpeech before, String text) throws Exception {
        // Compares references, so it waits until an engine other than the one passed in has been
        // created. It returns the new engine so the next call can wait for a newer one again.
        HomePages.await("new speech engine", () -> ShadowTextToSpeech.getLastTextToSpeechInstance() != before);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        assertEquals(text, shadowOf(tts).getLastSpokenText());
        return tts;
    }
}
