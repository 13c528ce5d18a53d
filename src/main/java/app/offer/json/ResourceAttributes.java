package app.offer.json;

import json.JsonField;

/**
 * Offer attributes. Only the offer URL and status are read back.
 */
final public class ResourceAttributes {

    @JsonField("description")
    private String description;

    @JsonField("offer_url")
    private String offerUrl;

    @JsonField("price")
    private Double price;

    @JsonField("status")
    private String status;

    public String getOfferUrl() {
        return offerUrl;
    }

    public String getStatus() {
        return status;
    }
}
