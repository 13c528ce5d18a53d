package app.promo.payload;

import json.JsonField;

/**
 * Holds the promo code, read from the JSON key "code".
 */
public class PromoAttributes {
    @JsonField("code")
    private String code;

    public void setCode(String code) {
        this.code = code;
    }

}
