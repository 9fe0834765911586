/*
 * Immutable holder built by DictionaryViewModel.parse from one JSON entry; the given lists are
 * stored and returned as they are, not copied.
 */
package dictionary;

import java.util.List;

/**
 * One entry of a dictionary answer: its phonetics and meanings.
 */
public class DictionaryModel {

    private final List<PhoneticModel> phonetics;
    private final List<MeaningModel> meanings;

    public DictionaryModel(List<PhoneticModel> phonetics, List<MeaningModel> meanings) {
        this.phonetics = phonetics;
        this.meanings = meanings;
    }

    public List<PhoneticModel> getPhonetics() {
        return phonetics;
    }

    public List<MeaningModel> getMeanings() {
        return meanings;
    }
}
