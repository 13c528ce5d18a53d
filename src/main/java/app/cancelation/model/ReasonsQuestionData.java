package app.cancelation.model;

import json.JsonField;

/**
 * Exposes only attributes; type is mapped but has no getter.
 */
public final class ReasonsQuestionData {
    @JsonField("type")
    private String type;

    @JsonField("attributes")
    private ReasonsQuestionAttributes attributes;

    public ReasonsQuestionAttributes getAttributes() {
        return attributes;
    }
}
