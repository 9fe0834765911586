/*
 * Plain JUnit tests of DictionaryLoader and CaseUtils with no Robolectric runner. They read the
 * dictionary file by a relative path into the source tree, so they must run with the module
 * directory as the working directory.
 */
package app.keyboard2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.List;

/** The suggestion rules: words from raw/dict by prefix, in the case the user typed. */
public class KeyboardRulesTest {

    @Test
    public void findWordsGivesTheDictionaryWordsStartingWithThePrefixMostCommonFirst() throws IOException {
        DictionaryLoader dictionary = DictionaryLoader.getInstance(new FileInputStream("src/main/res/raw/dict"));
        List<String> words = dictionary.findWords("th");
        assertEquals("the", words.get(0));
        assertTrue(words.size() > 10);
        for (String word : words) {
            assertTrue(word, word.startsWith("th"));
        }
        // An empty prefix gives an empty list, and so does a prefix that no word starts with.
        assertTrue(dictionary.findWords("").isEmpty());
        assertTrue(dictionary.findWords("qxz").isEmpty());
    }

    @Test
    public void matchCaseFollowsTheTypedText() {
        assertEquals("hello", CaseUtils.matchCase("he", "hello"));
        // One leading capital capitalizes only the first letter, two or more capitals give all
        // caps, and a script without case passes through unchanged.
        assertEquals("Hello", CaseUtils.matchCase("He", "hello"));
        assertEquals("Hello", CaseUtils.matchCase("H", "hello"));
        assertEquals("HELLO", CaseUtils.matchCase("HE", "hello"));
        assertEquals("मराठी", CaseUtils.matchCase("मरा", "मराठी"));
    }
}
