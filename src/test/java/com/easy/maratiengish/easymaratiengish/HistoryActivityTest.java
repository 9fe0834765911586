/*
 * Robolectric tests of HistoryActivity against a fresh Room database from HistoryDaoTest, which is
 * closed after each test. Rows are inserted through HistoryDaoTest.onWorker. The activity is then
 * built, and loadedList waits for it to read the history on its executor and set the adapter. row
 * lays the list out to reach a row and text reads a row's field. The adapter's favourite and
 * delete writes run on other threads, so waitFor polls the database until they land.
 */
package com.easy.maratiengish.easymaratiengish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.most.easy.banglakeyboard2019.R;

import history.HistoryDao;
import history.HistoryDaoTest;
import history.HistoryItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Callable;

@RunWith(RobolectricTestRunner.class)
public class HistoryActivityTest {
    private HistoryDao dao;

    @Before
    public void setUp() throws Exception {
        // A fresh database for each test keeps one test's rows out of the next.
        dao = HistoryDaoTest.freshDatabase().getHistoryDao();
    }

    @After
    public void tearDown() throws Exception {
        HistoryDaoTest.closeDatabase();
    }

    @Test
    public void listShowsSavedTranslationsAndStarBinAndTapWork() throws Exception {
        // The inserts run through onWorker and return before the activity is built, so the first
        // load sees both rows.
        HistoryDaoTest.onWorker(() -> {
            dao.insert(new HistoryItem("English", "Marathi", "good morning", "शुभ प्रभात", false));
            dao.insert(new HistoryItem("English", "Marathi", "thank you", "धन्यवाद", false));
            return null;
        });
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        RecyclerView list = loadedList(activity);

        View first = row(list, 0);
        assertEquals("good morning", text(first, R.id.item_name));
        assertEquals("शुभ प्रभात", text(first, R.id.item_type));
        // The language line joins the two names with a tab-padded " to ".
        assertEquals("English\t to \tMarathi", text(first, R.id.lang_info));

        first.findViewById(R.id.favourite).performClick();
        // The star's write is polled for until the first stored row reads true.
        waitFor(() -> dao.getAllHistory().get(0).isFavourite());

        first.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
        // A history row opens page 0 with a history extra and hands the source text over through
        // the "default" shared preferences.
        assertEquals("history", started.getStringExtra("camera"));
        assertEquals(0, started.getIntExtra("fragment", -1));
        assertEquals("good morning", activity.getSharedPreferences("default", Context.MODE_PRIVATE)
                .getString("textToTranslate", null));

        row(list, 1).findViewById(R.id.trash).performClick();
        // The bin removes the row from the adapter at once, while the database delete lands later
        // and is polled for.
        assertEquals(1, list.getAdapter().getItemCount());
        waitFor(() -> dao.getAllHistory().size() == 1);
        // The remaining row is the first one, so the bin acted on row 1 only.
        assertEquals("good morning", HistoryDaoTest.onWorker(dao::getAllHistory).get(0).getFrom());
    }

    @Test
    public void sixSavedTranslationsShowSixFilledRows() throws Exception {
        HistoryDaoTest.onWorker(() -> {
            for (int i = 0; i < 6; i++) {
                dao.insert(new HistoryItem("English", "Marathi", "word " + i, "शब्द " + i, false));
            }
            return null;
        });
        RecyclerView list = loadedList(Robolectric.buildActivity(HistoryActivity.class).setup().get());
        assertEquals(6, list.getAdapter().getItemCount());
        for (int i = 0; i < 6; i++) {
            assertEquals("word " + i, text(row(list, i), R.id.item_name));
        }
    }

    @Test
    public void emptyHistoryShowsNoHistoryFound() throws Exception {
        HistoryActivity activity = Robolectric.buildActivity(HistoryActivity.class).setup().get();
        loadedList(activity);

        // With no rows, the list content is gone and the empty view shows the no-history text.
        assertEquals(View.GONE, activity.binding.content.getVisibility());
        assertEquals(View.VISIBLE, activity.binding.linearLayout6.getVisibility());
        assertEquals(activity.getString(R.string.no_history_found),
                activity.binding.includeEmpty.addText.getText().toString());
    }

    /** The history is read on the activity's executor and handed back to the main looper. */
    private static RecyclerView loadedList(HistoryActivity activity) throws Exception {
        RecyclerView list = activity.binding.rvHistory;
        // It makes up to 200 tries of 10 ms, about 2 seconds in all. Each try sleeps for real to
        // give the background read time, then idles the main looper that receives the result.
        for (int i = 0; i < 200 && list.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("history loaded", list.getAdapter() != null);
        return list;
    }

    private static View row(RecyclerView list, int position) {
        // View holders exist only after measure and layout, so the list is laid out in an exact
        // 1080x1920 box before the holder lookup.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }

    /** The adapter writes favourite and delete on threads of its own. */
    private static void waitFor(Callable<Boolean> condition) throws Exception {
        // Each check runs through onWorker, like the other DAO calls; after 200 tries of 10 ms the
        // test fails.
        for (int i = 0; i < 200; i++) {
            if (HistoryDaoTest.onWorker(condition)) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("database not updated");
    }
}
