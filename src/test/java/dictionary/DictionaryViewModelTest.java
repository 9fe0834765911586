/*
 * Checks that DictionaryViewModel.parse turns a dictionary answer's JSON array into
 * DictionaryModel objects with their meanings, definitions and phonetics, run under Robolectric.
 */
package dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DictionaryViewModelTest {

    @Test
    public void parsesDefinitionsWithAndWithoutExamples() throws Exception {
        // The one entry has a second phonetic with no "text" key and a second definition with no
        // "example" key, so both missing-key cases are covered.
        List<DictionaryModel> models = DictionaryViewModel.parse("[{\"word\":\"run\","
                + "\"phonetics\":[{\"text\":\"/rʌn/\"},{\"audio\":\"\"}],"
                + "\"meanings\":[{\"partOfSpeech\":\"verb\",\"definitions\":["
                + "{\"definition\":\"move fast on foot\",\"example\":\"Don't run!\"},"
                + "{\"definition\":\"be operating\"}]}]}]");

        assertEquals(1, models.size());
        List<DefinitionModel> definitions = models.get(0).getMeanings().get(0).getDefinitions();
        assertEquals("move fast on foot", definitions.get(0).getDefinition());
        assertEquals("Don't run!", definitions.get(0).getExample());
        assertEquals("be operating", definitions.get(1).getDefinition());
        // A missing "example" key must come back as null.
        assertNull(definitions.get(1).getExample());
        assertEquals("/rʌn/", models.get(0).getPhonetics().get(0).getPhonetic());
        assertNull(models.get(0).getPhonetics().get(1).getPhonetic());
    }
}
