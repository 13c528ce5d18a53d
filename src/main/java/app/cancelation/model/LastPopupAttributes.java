package app.cancelation.model;

import json.JsonField;

/**
 * Title and description are returned exactly as mapped, including null when absent.
 */
public final class LastPopupAttributes {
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
