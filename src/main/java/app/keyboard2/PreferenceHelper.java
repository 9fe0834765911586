/*
 * Keeps one lazily made helper that reads and writes ints and booleans in the default shared
 * preferences. No Context is stored: each call passes one and the preferences are fetched anew, so
 * any Context of the app reaches the same file.
 */
package app.keyboard2;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads and writes the app's default preferences, where the keyboard service reads them too.
 */
public class PreferenceHelper {
    private static PreferenceHelper instance;

    public static synchronized PreferenceHelper getInstance() {
        if (instance == null) {
            instance = new PreferenceHelper();
        }
        return instance;
    }

    private SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public int getIntPref(String key, int defaultValue, Context context) {
        return prefs(context).getInt(key, defaultValue);
    }

    public void putIntPref(String key, int value, Context context) {
        // commit() stores the value before returning, and its success result is dropped;
        // putBooleanPref works the same way.
        prefs(context).edit().putInt(key, value).commit();
    }

    public boolean getBooleanPref(String key, boolean defaultValue, Context context) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public void putBooleanPref(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).commit();
    }
}
