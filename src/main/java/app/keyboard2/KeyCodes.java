package app.keyboard2;

/**
 * Codes shared by the keyboard service and its views. candidatesThemeId holds the theme the candidates view was built for.
 */
public class KeyCodes {
    public static int candidatesThemeId = 0;
}
