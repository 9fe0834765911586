/*
 * Holds one emoji as a string; fromCodePoint builds it from a Unicode code point, which gives a
 * two-char surrogate pair for characters above U+FFFF.
 */
package emojimodel;

/**
 * One emoji of the emoji panel.
 */
public class EmojiItem {
    private final String emoji;

    public EmojiItem(String emoji) {
        this.emoji = emoji;
    }

    public static EmojiItem fromCodePoint(int codePoint) {
        return new EmojiItem(new String(Character.toChars(codePoint)));
    }

    public String getEmoji() {
        return emoji;
    }

    @Override
    public String toString() {
        return emoji;
    }
}
