package app.model.promo;

import app.json.JsonField;

/**
 * Texts nested under conditions, including shareText.
 */
public class Conditions {

    @JsonField("title")
    private String title;

    @JsonField("description")
    private String description;

    @JsonField("shareText")
    private String shareText;

    public String getDescription() {
        return description;
    }

    public String getShareText() {
        return shareText;
    }

    public String getTitle() {
        return title;
    }
}
