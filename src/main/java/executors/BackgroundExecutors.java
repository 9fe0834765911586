package executors;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

/**
 * One background thread for work kept off the main thread. The thread has a Looper, so work run
 * on it may show a Toast.
 */
public class BackgroundExecutors {

    private static HandlerThread thread;
    private static Executor executor;

    public static synchronized Executor getExecutor() {
        // A new thread when the old one's Looper was quit (the host resets loopers between runs).
        if (thread == null || !thread.isAlive()) {
            thread = new HandlerThread("background");
            thread.start();
            executor = new Handler(thread.getLooper())::post;
        }
        return executor;
    }
}
