package app.keyboard2;

/**
 * Gives a suggested word the case the user typed.
 */
public class CaseUtils {

    /**
     * All capitals when the typed text has two or more letters all in capitals, a capital first letter when the typed
     * text starts with one, else the word as it is.
     */
    public static String matchCase(String typed, String word) {
        if (typed == null || typed.isEmpty() || word == null || word.isEmpty()) {
            return word;
        }
        if (typed.length() > 1 && typed.equals(typed.toUpperCase()) && !typed.equals(typed.toLowerCase())) {
            return word.toUpperCase();
        }
        if (Character.isUpperCase(typed.codePointAt(0))) {
            return word.substring(0, 1).toUpperCase() + word.substring(1);
        }
        return word;
    }
}
