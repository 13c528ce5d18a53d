package app.services.model;

import app.json.JsonField;

/**
 * A purchasable offer. Position and isRecurrent are boxed and returned as they are, so callers
 * must handle null. Description and price have no getters.
 */
public class Offer {
    @JsonField("description")
    private String description;
    @JsonField("is_recurrent")
    private Boolean isRecurrent;
    @JsonField("offer_url")
    private String offerUrl;
    @JsonField("position")
    private Integer position;
    @JsonField("price")
    private Double price;
    @JsonField("status")
    private String status;
    @JsonField("view")
    private ServiceView view;

    public String getOfferUrl() {
        return offerUrl;
    }

    public Integer getPosition() {
        return position;
    }

    public String getStatus() {
        return status;
    }

    public ServiceView getView() {
        return view;
    }

    public Boolean isRecurrent() {
        return isRecurrent;
    }
}
