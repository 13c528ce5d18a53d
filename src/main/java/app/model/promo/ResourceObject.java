package app.model.promo;

import app.json.JsonField;

/**
 * One entry of the data list. Its attributes map to PromoCode, and relationships can be null.
 */
public class ResourceObject {

    @JsonField("id")
    private String id;

    @JsonField("type")
    private String type;

    @JsonField("attributes")
    private PromoCode attributes;

    @JsonField("relationships")
    private Relationships relationships;

    public PromoCode getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public Relationships getRelationships() {
        return relationships;
    }

    public String getType() {
        return type;
    }
}
