package com.easy.maratiengish.easymaratiengish.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class TranslateTextFragmentTest {
    private StubServer server;
    private HistoryDao dao;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        AppSettings.translateUrl = server.baseUrl() + "/translate_a/single";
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
        HomePages.await("translation", () -> result.getText().length() > 0);
        assertEquals(View.VISIBLE, page.findViewById(R.id.translated_view).getVisibility());
        assertTrue("Marathi script: " + result.getText(), result.getText().toString().matches("[\\u0900-\\u097F\\s]+"));

        HomePages.await("history row", () -> HistoryDaoTest.onWorker(dao::getAllHistory).size() == 1);
        HistoryItem saved = HistoryDaoTest.onWorker(dao::getAllHistory).get(0);
        assertEquals("English", saved.getLangFrom());
        assertEquals("Marathi", saved.getLangTo());
        assertEquals("good morning", saved.getFrom());
        assertEquals(result.getText().toString(), saved.getText());
    }

    @Test
    public void emptyInputIsRefusedWithToast() throws Exception {
        HomeActivity activity = HomePages.start(0, null);
        View page = HomePages.page(activity, TranslateTextFragment.class).requireView();
        ((EditText) page.findViewById(R.id.textToTranslate)).setText("   ");
        page.findViewById(R.id.translate).performClick();

        assertEquals(activity.getString(R.string.enter_text_first), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, page.findViewById(R.id.translated_view).getVisibility());
    }

    @Test
    public void historyModeShowsTheItemLeftInPreferences() {
        RuntimeEnvironment.getApplication().getSharedPreferences("default", Context.MODE_PRIVATE).edit()
                .putString("language1", "English").putString("language2", "Marathi")
                .putString("textToTranslate", "thank you").putString("translatedText", "धन्यवाद").commit();

        View page = HomePages.page(HomePages.start(0, "history"), TranslateTextFragment.class).requireView();

        assertEquals("thank you", ((EditText) page.findViewById(R.id.textToTranslate)).getText().toString());
        assertEquals("धन्यवाद", ((TextView) page.findViewById(R.id.translatedText)).getText().toString());
        assertEquals(View.VISIBLE, page.findViewById(R.id.translated_view).getVisibility());
        assertEquals("Marathi", ((TextView) page.findViewById(R.id.languages2)).getText().toString());
    }
}
