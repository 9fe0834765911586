package model;

/**
 * One chat row: the recognized text, its translation, the language it was spoken in and the side
 * that spoke it ("1" first language, "2" second).
 */
public class ChatMessage {
    private final String text;
    private final String translatedText;
    private final String languageName;
    private final String type;

    public ChatMessage(String text, String translatedText, String languageName, String type) {
        this.text = text;
        this.translatedText = translatedText;
        this.languageName = languageName;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public String getTranslatedText() {
        return translatedText;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getType() {
        return type;
    }
}
