/*
 * Robolectric tests for the text-translation page of HomeActivity, with AppSettings.translateUrl
 * pointed at a local StubServer and a fresh history database for each test. Typed text must be
 * translated, shown in the expected script and saved as exactly one history row. Swapping
 * languages reverses the direction, and blank input is refused with a toast. In "history" mode the
 * page restores its text from the "default" shared preferences; the tests then exercise the copy,
 * speak, share, full-screen, swap, trash and clear buttons. The server and database are both shut
 * down after every test.
 */
package com.easy.maratiengish.easymaratiengish.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.easy.maratiengish.easymaratiengish.HomeActivity;
import com.most.easy.banglakeyboard2019.R;

import app.keyboard.AppSettings;
import history.HistoryDao;
import history.HistoryDaoTest;
import history.HistoryItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TranslateTextFragmentTest {
    /**
     * A new server is started for each test, and its base URL feeds AppSettings.translateUrl.
     */
    private StubServer server;
    private HistoryDao dao;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        // translateUrl is static, so it is reset in every setUp; the page's translation requests
        // then go to this test's server.
        AppSettings.translateUrl = server.baseUrl() + "/translate_a/single";
        // A new database for each test makes the history row counts start at zero; tearDown closes
        // it again through HistoryDaoTest.
        dao = HistoryDaoTest.freshDatabase().getHistoryDao();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        HistoryDaoTest.closeDatabase();
    }

    @Test
    public void typedTextIsTranslatedShownAndSavedToHistory() throws Exception {
        View page = HomePages.page(HomePages.start(0, null), TranslateTextFragment.class).requireView();
        ((EditText) page.findViewById(R.id.textToTranslate)).setText("good morning");
        page.findViewById(R.id.translate).performClick();

        TextView result = page.findViewById(R.id.translatedText);
        // The translation arrives asynchronously, so the test waits until the result view is
        // non-empty before it checks anything.
        HomePages.await("translation", () -> result.getText().length() > 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.translated_view).getVisibility());
        // U+0900 to U+097F is the Devanagari Unicode block. The result may hold only those
        // characters and whitespace, so English input must come back in Marathi script.
        assertTrue("Marathi script: " + result.getText(), result.getText().toString().matches("[\\u0900-\\u097F\\s]+"));

        // DAO reads go through HistoryDaoTest.onWorker. The test waits until exactly one row
        // exists, because the row is saved after the result is shown.
        HomePages.await("history row", () -> HistoryDaoTest.onWorker(dao::getAllHistory).size() == 1);
        HistoryItem saved = HistoryDaoTest.onWorker(dao::getAllHistory).get(0);
        // The row stores the language names as the page shows them, the typed source text, and the
        // translation exactly as displayed.
        assertEquals("English", saved.getLangFrom());
        assertEquals("Marathi", saved.getLangTo());
        assertEquals("good morning", saved.getFrom());
        assertEquals(result.getText().toString(), saved.getText());
    }

    @Test
    public void swappedLanguagesTranslateFromMarathiToEnglish() throws Exception {
        View page = HomePages.page(HomePages.start(0, null), TranslateTextFragment.class).requireView();
        // Swapping before typing makes Marathi the source language. The Devanagari input must then
        // come back in Latin letters, and it must still be saved as one row.
        page.findViewById(R.id.changeLanguages).performClick();
        ((EditText) page.findViewById(R.id.textToTranslate)).setText("नमस्ते");
        page.findViewById(R.id.translate).performClick();

        TextView result = page.findViewById(R.id.translatedText);
        HomePages.await("translation", () -> result.getText().length() > 0);
        assertTrue("Latin script: " + result.getText(), result.getText().toString().matches("[\\p{IsLatin}\\s]+"));
        HomePages.await("history row", () -> HistoryDaoTest.onWorker(dao::getAllHistory).size() == 1);
    }

    @Test
    public void emptyInputIsRefusedWithToast() throws Exception {
        HomeActivity activity = HomePages.start(0, null);
        View page = HomePages.page(activity, TranslateTextFragment.class).requireView();
        ((EditText) page.findViewById(R.id.textToTranslate)).setText("   ");
        // Whitespace-only text counts as empty. A toast is shown and the result panel stays
        // hidden.
        page.findViewById(R.id.translate).performClick();

        assertEquals(activity.getString(R.string.enter_text_first), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.translated_view).getVisibility());
    }

    @Test
    public void historyModeShowsTheItemLeftInPreferences() {
        // The page reads these four keys in "history" mode. commit writes them synchronously, so
        // they are stored before the activity starts.
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putString("language1", "English").putString("language2", "Marathi")
                .putString("textToTranslate", "thank you").putString("translatedText", "धन्यवाद").commit();

        // Passing "history" as the second argument to start makes the page fill itself from the
        // stored preferences instead of waiting for input.
        View page = HomePages.page(HomePages.start(0, "history"), TranslateTextFragment.class).requireView();

        assertEquals("thank you", ((EditText) page.findViewById(R.id.textToTranslate)).getText().toString());
        assertEquals("धन्यवाद", ((TextView) page.findViewById(R.id.translatedText)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.translated_view).getVisibility());
        assertEquals("Marathi", ((TextView) page.findViewById(R.id.languages2)).getText().toString());
    }

    @Test
    public void inputAndResultAreCopiedSharedSpokenClearedAndShownFullScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putString("language1", "English").putString("language2", "Marathi")
                .putString("textToTranslate", "thank you").putString("translatedText", "धन्यवाद").commit();
        HomeActivity activity = HomePages.start(0, "history");
        View page = HomePages.page(activity, TranslateTextFragment.class).requireView();

        // The copy buttons put the text on the clipboard with a leading space, while speak and
        // share use the bare text. HomePages.copied, spoken and shared return what each button
        // produced.
        assertEquals(" thank you", HomePages.copied(page.findViewById(R.id.copy_text_to_translate_icon)));
        assertEquals(activity.getString(R.string.copy_to_clipboard), ShadowToast.getTextOfLatestToast());
        assertEquals("thank you", HomePages.spoken(page.findViewById(R.id.speaker)));
        assertEquals(" धन्यवाद", HomePages.copied(page.findViewById(R.id.clipboard)));
        assertEquals("धन्यवाद", HomePages.spoken(page.findViewById(R.id.speech)));
        assertEquals("धन्यवाद", HomePages.shared(activity, page.findViewById(R.id.send_message)));

        // The full-screen dialog repeats the result with its own copy, share and speak buttons,
        // and btnBack must dismiss it.
        page.findViewById(R.id.full_screen_btn).performClick();
        Dialog full = ShadowDialog.getLatestDialog();
        assertEquals("धन्यवाद", ((TextView) full.findViewById(R.id.outPutTextExpand)).getText().toString());
        assertEquals(" धन्यवाद", HomePages.copied(full.findViewById(R.id.textCopyOutput)));
        assertEquals("धन्यवाद", HomePages.shared(activity, full.findViewById(R.id.textShareOutput)));
        assertEquals("धन्यवाद", HomePages.spoken(full.findViewById(R.id.textSpeakOutput)));
        full.findViewById(R.id.btnBack).performClick();
        assertFalse(full.isShowing());

        // Swap exchanges the two language labels, trash hides the result panel, and cross empties
        // the input field.
        page.findViewById(R.id.changeLanguages).performClick();
        assertEquals("Marathi", ((TextView) page.findViewById(R.id.languages1)).getText().toString());
        assertEquals("English", ((TextView) page.findViewById(R.id.languages2)).getText().toString());
        page.findViewById(R.id.trash).performClick();
        assertEquals(View.GONE, page.findViewById(R.id.translated_view).getVisibility());
        page.findViewById(R.id.cross).performClick();
        assertEquals("", ((EditText) page.findViewById(R.id.textToTranslate)).getText().toString());
    }
}
