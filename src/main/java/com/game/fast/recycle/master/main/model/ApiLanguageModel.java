package com.game.fast.recycle.master.main.model;

/** One entry of assets/language.json: a language-region code as Microsoft writes it (e.g. "en-us"). */
public class ApiLanguageModel {
    /**
     * No setter: the value comes only from the JSON. The field name must match its key.
     */
    private String microSoftCode;

    public String getMicroSoftCode() {
        return microSoftCode;
    }
}
