/*
 * Static index lookups into three parallel AppSettings arrays: names, native names and codes.
 * getLanguageCodes returns the array itself, and an out-of-range index throws.
 */
package app.keyboard;

public class LanguageTable {
    public static String getLanguageName(int n) {
        return AppSettings.languageNames[n];
    }

    public static String getLanguageNative(int n) {
        return AppSettings.languageNatives[n];
    }

    public static String getLanguageCode(int n) {
        return AppSettings.languageCodes[n];
    }

    public static String[] getLanguageCodes() {
        return AppSettings.languageCodes;
    }
}
