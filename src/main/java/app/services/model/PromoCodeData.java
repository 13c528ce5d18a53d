package app.services.model;

import app.json.JsonField;

/**
 * Identifier of the linked promo code; type is read but has no getter.
 */
public class PromoCodeData {
    @JsonField("id")
    private String id;
    @JsonField("type")
    private String type;

    public String getId() {
        return id;
    }
}
