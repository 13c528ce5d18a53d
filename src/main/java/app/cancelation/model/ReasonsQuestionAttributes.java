package app.cancelation.model;

import json.JsonField;

/**
 * Title and description are returned as mapped, with no defaults.
 */
public final class ReasonsQuestionAttributes {

    @JsonField("title")
    private String title;

    @JsonField("description")
    private String description;

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
