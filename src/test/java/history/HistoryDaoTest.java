/*
 * Tests HistoryDao's favourite update and delete against the app's Room database. setUp swaps any
 * open database for a new one and inserts two rows, each test reads them back through
 * getAllHistory, and tearDown closes the database. Every DAO call runs on a worker thread through
 * onWorker.
 */
package history;

import static org.junit.Assert.assertEquals;

import com.easy.maratiengish.easymaratiengish.database.DatabaseConnection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Favourite and delete against the app's Room database (DatabaseConnection.getInstance). */
@RunWith(RobolectricTestRunner.class)
public class HistoryDaoTest {
    private HistoryDao dao;

    @Before
    public void setUp() throws Exception {
        // The database is replaced before the inserts, so ids start at 1 and no rows are left from
        // an earlier test.
        dao = freshDatabase().getHistoryDao();
        onWorker(() -> {
            dao.insert(new HistoryItem("English", "Marathi", "good morning", "शुभ प्रभात", false));
            dao.insert(new HistoryItem("English", "Marathi", "thank you", "धन्यवाद", false));
            return null;
        });
    }

    @After
    public void tearDown() throws Exception {
        closeDatabase();
    }

    @Test
    public void updateFavouriteSetsAndClearsTheFlagOfThatRowOnly() throws Exception {
        onWorker(() -> { dao.updateFavourite(true, 1); return null; });
        List<HistoryItem> rows = onWorker(dao::getAllHistory);
        assertEquals(true, rows.get(0).isFavourite());
        assertEquals(false, rows.get(1).isFavourite());

        onWorker(() -> { dao.updateFavourite(false, 1); return null; });
        assertEquals(false, onWorker(dao::getAllHistory).get(0).isFavourite());
    }

    @Test
    public void deleteRemovesOnlyTheGivenRow() throws Exception {
        HistoryItem first = onWorker(dao::getAllHistory).get(0);
        onWorker(() -> { dao.delete(first); return null; });

        List<HistoryItem> rows = onWorker(dao::getAllHistory);
        assertEquals(1, rows.size());
        // After the first row is deleted, the remaining row keeps id 2, because ids are not
        // renumbered.
        assertEquals(2, rows.get(0).getId());
        assertEquals("thank you", rows.get(0).getFrom());
        assertEquals("धन्यवाद", rows.get(0).getText());
    }

    /** Room refuses the main thread, which is the test's thread under Robolectric. */
    public static <T> T onWorker(Callable<T> work) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            // get blocks until the work ends and rethrows a failure wrapped in ExecutionException,
            // so each DAO call finishes before the test goes on.
            return worker.submit(work).get();
        } finally {
            // Shut down in finally, so the thread ends even when the work throws.
            worker.shutdown();
        }
    }

    /** The app keeps one database per process; each test gets its own in its own app context. */
    public static DatabaseConnection freshDatabase() throws Exception {
        closeDatabase();
        return DatabaseConnection.getInstance(RuntimeEnvironment.getApplication());
    }

    public static void closeDatabase() throws Exception {
        // Reads the private static singleton field by reflection, since DatabaseConnection offers
        // no reset.
        Field instance = DatabaseConnection.class.getDeclaredField("instance");
        instance.setAccessible(true);
        DatabaseConnection open = (DatabaseConnection) instance.get(null);
        if (open != null) {
            open.close();
        }
        // Clearing the field makes the next getInstance build a new database.
        instance.set(null, null);
    }
}
