package dictionary;

/**
 * One entry of a dictionary answer's "phonetics" list; phonetic is its "text".
 */
public class PhoneticModel {

    private final String phonetic;

    public PhoneticModel(String phonetic) {
        this.phonetic = phonetic;
    }

    public String getPhonetic() {
        return phonetic;
    }
}
