package app.promo.payload;

import json.JsonField;

/**
 * Promo payload data: a type string plus its attributes object.
 */
public class PromoData {

    @JsonField("attributes")
    private PromoAttributes attributes;
    @JsonField("type")
    private String type;

    public void setAttributes(PromoAttributes attributes) {
        this.attributes = attributes;
    }

    public void setType(String type) {
        this.type = type;
    }
}
