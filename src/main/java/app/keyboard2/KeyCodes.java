package app.keyboard2;

/**
 * Codes shared by the keyboard service and its views. ENTER_CODE holds the theme the candidates view was built for.
 */
public class KeyCodes {
    public static int ENTER_CODE = 0;
}
