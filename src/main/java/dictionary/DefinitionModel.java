package dictionary;

/**
 * One definition of a meaning; example is null when the service gives none.
 */
public class DefinitionModel {

    private final String definition;
    private final String example;

    public DefinitionModel(String definition, String example) {
        this.definition = definition;
        this.example = example;
    }

    public String getDefinition() {
        return definition;
    }

    public String getExample() {
        return example;
    }
}
