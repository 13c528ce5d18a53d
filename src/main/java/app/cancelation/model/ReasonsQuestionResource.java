package app.cancelation.model;

import json.JsonField;

/**
 * Wrapper whose "data" holds the reasons question. The getter applies no null fallback.
 */
public final class ReasonsQuestionResource {
    @JsonField("data")
    private ReasonsQuestionData data;

    public ReasonsQuestionData getData() {
        return data;
    }
}
