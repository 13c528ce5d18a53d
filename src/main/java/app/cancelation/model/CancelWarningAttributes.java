package app.cancelation.model;

import json.JsonField;

/**
 * Title and description are returned as mapped, with no substitution.
 */
public final class CancelWarningAttributes {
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
