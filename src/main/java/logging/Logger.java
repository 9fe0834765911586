/*
 * Wraps android.util.Log under a fixed tag: tag makes a new Logger on each call, log writes at
 * debug level, and error writes at error level with the throwable's stack trace.
 */
package logging;

import android.util.Log;

/**
 * Tagged logging to logcat: {@code Logger.tag("Api").log("text")}.
 */
public class Logger {

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public void log(String message) {
        Log.d(tag, message);
    }

    public void error(Throwable throwable, String message) {
        Log.e(tag, message, throwable);
    }
}
