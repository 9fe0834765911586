/*
 * Runs TranslateClient against a local StubServer, started on a free port (0) before each test and
 * stopped after it. Before each translate call, a test points the static AppSettings.translateUrl
 * at the server's translate path, at a missing path, or at a closed port. A failed translate
 * returns an empty string. The unreachable server also leads to a toast posted through
 * BackgroundExecutors, and drainBackgroundExecutor waits on that before the toast is checked.
 */
package app.keyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import executors.BackgroundExecutors;
import stubserver.StubServer;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** TranslateClient against the stand-in translate server. */
@RunWith(RobolectricTestRunner.class)
public class TranslateClientTest {
    private StubServer server;
    private Context context;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void answerSegmentsAreJoinedInOrder() {
        AppSettings.translateUrl = server.baseUrl() + "/translate_a/single";
        TranslateClient client = new TranslateClient();
        String first = client.translate("Good morning. ", "en", "mr", context);
        String second = client.translate("Thank you.", "en", "mr", context);

        assertNotEquals("", first);
        assertNotEquals("Good morning. ", first);
        // The joined sentence must equal the two separate answers concatenated, which holds only
        // if every answer segment is kept and in order.
        assertEquals(first + second, client.translate("Good morning. Thank you.", "en", "mr", context));
    }

    @Test
    public void failuresAnswerEmptyAndOnlyErrorsShowAToast() throws Exception {
        TranslateClient client = new TranslateClient();

        AppSettings.translateUrl = server.baseUrl() + "/no_such_path";
        assertEquals("", client.translate("Good morning", "en", "mr", context));
        drainBackgroundExecutor();
        assertNull(ShadowToast.getLatestToast());

        // Port 1 on loopback is expected to refuse the connection, so this call fails with an
        // error rather than getting a response.
        AppSettings.translateUrl = "http://127.0.0.1:1/translate_a/single";
        assertEquals("", client.translate("Good morning", "en", "mr", context));
        drainBackgroundExecutor();
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("Message: "));
    }

    /** The error toast takes two turns of the one background thread (log, then show). */
    private static void drainBackgroundExecutor() throws Exception {
        for (int turn = 0; turn < 2; turn++) {
            CountDownLatch done = new CountDownLatch(1);
            // Tasks on the single background thread run in order, so this countdown proves every
            // earlier task has run; the 5-second limit keeps a stuck thread from hanging the test.
            BackgroundExecutors.getExecutor().execute(done::countDown);
            assertTrue(done.await(5, TimeUnit.SECONDS));
        }
    }
}
