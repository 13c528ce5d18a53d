/*
 * Gson model of an offer with a description, URL, position, price, status and a ServiceView for
 * its appearance. The getters return boxed values that are null when the JSON omits the key, so
 * unboxing getPosition or isRecurrent into a primitive can throw NullPointerException.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

public class Offer {
    @SerializedName("description")
    private String description;
    @SerializedName("is_recurrent")
    private Boolean isRecurrent;
    @SerializedName("offer_url")
    private String offerUrl;
    @SerializedName("position")
    private Integer position;
    @SerializedName("price")
    private Double price;
    @SerializedName("status")
    private String status;
    @SerializedName("view")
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
