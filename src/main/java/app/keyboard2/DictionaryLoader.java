package app.keyboard2;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The suggestion word list (raw/dict: one word a line, most common first), read once.
 */
public class DictionaryLoader {
    private static DictionaryLoader instance;
    private final List<String> words = new ArrayList<>();

    private DictionaryLoader(InputStream in) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                line = line.trim();
                if (!line.isEmpty()) {
                    words.add(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static synchronized DictionaryLoader getInstance(InputStream in) {
        if (instance == null) {
            instance = new DictionaryLoader(in);
        }
        return instance;
    }

    /**
     * The words that start with the prefix, in list order, in a new list; none for an empty prefix.
     */
    public List<String> findWords(String prefix) {
        List<String> found = new ArrayList<>();
        if (prefix == null || prefix.isEmpty()) {
            return found;
        }
        for (String word : words) {
            if (word.startsWith(prefix)) {
                found.add(word);
            }
        }
        return found;
    }
}
