package app.services.model;

import app.json.JsonField;

/**
 * Price entry tagged by api; price and commission are boxed, so either can be null.
 */
public class AnnotatedPrice2 {
    @JsonField("api")
    private String api;
    @JsonField("commission")
    private Double commission;
    @JsonField("price")
    private Double price;

    public String getApi() {
        return api;
    }

    public Double getCommission() {
        return commission;
    }

    public Double getPrice() {
        return price;
    }
}
