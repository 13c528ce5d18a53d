package app.services.model;

import app.json.JsonField;

/**
 * Wrapper for the promo_code link; data stays null unless the JSON fills it.
 */
public class PromoCodeRelation {
    @JsonField("data")
    private PromoCodeData data;

    public PromoCodeData getData() {
        return data;
    }
}
