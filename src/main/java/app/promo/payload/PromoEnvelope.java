package app.promo.payload;

import json.JsonField;

/**
 * Top-level promo payload, with its data object under the "data" key.
 */
public class PromoEnvelope {

    @JsonField("data")
    private PromoData data;

    public void setData(PromoData data) {
        this.data = data;
    }

}
