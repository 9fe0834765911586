package model;

import android.content.Context;

/**
 * One row of the language picker: the language's code and the name shown in the list. The context
 * is not kept.
 */
public class LanguageItem {
    private final String code;
    private final String name;

    public LanguageItem(String code, String name, Context context) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
