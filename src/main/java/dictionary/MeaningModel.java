package dictionary;

import java.util.List;

/**
 * One meaning (part of speech) of an entry, with its definitions.
 */
public class MeaningModel {

    private final List<DefinitionModel> definitions;

    public MeaningModel(List<DefinitionModel> definitions) {
        this.definitions = definitions;
    }

    public List<DefinitionModel> getDefinitions() {
        return definitions;
    }
}
