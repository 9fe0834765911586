package app.keyboard;

/**
 * App-wide settings. The three language tables are parallel (LanguageTable and
 * AppUtils.getLanguageCode index them together): the name shown in the picker, the name the
 * pages store and match on, and the language code handed to the recognizer.
 * The service addresses are settings: a host or a test points them elsewhere (the stand-in
 * server in stubs/) with -Dtranslate.url=... / -Ddictionary.url=... or by assigning them.
 */
public class AppSettings {

    public static String[] languageNames = {"English", "Marathi", "Hindi", "Gujarati", "Bengali",
            "French", "German", "Spanish"};
    public static String[] languageCodes = {"English", "Marathi", "Hindi", "Gujarati", "Bengali",
            "French", "German", "Spanish"};
    public static String[] languageNatives = {"en", "mr", "hi", "gu", "bn", "fr", "de", "es"};

    /** Asks the speech recognizer to return the recorded audio too (its GET_AUDIO extra). */
    public static boolean audioEnabled = true;

    /** Successful dictionary look-ups. */
    public static int resultCount;

    /** Translations the chat has spoken, counted while the pronounce page is shown. */
    public static int counter;

    public static String translateUrl =
            System.getProperty("translate.url", "https://translate.googleapis.com/translate_a/single");

    /** The word looked up is appended to this address. */
    public static String dictionaryUrl =
            System.getProperty("dictionary.url", "https://api.dictionaryapi.dev/api/v2/entries/en/");
}
