package app.model.promo;

import app.json.JsonField;

/**
 * Attributes of an included resource. conditions may be null.
 */
public class IncludedAttributes {

    @JsonField("title")
    private String title;

    @JsonField("conditions")
    private Conditions conditions;

    @JsonField("description")
    private String description;

    public Conditions getConditions() {
        return conditions;
    }

    public String getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }
}
