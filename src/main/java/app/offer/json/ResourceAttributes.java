/*
 * Gson model for an offer's attributes: description, offer URL, a boxed price that is null when
 * absent, and a status string kept unparsed.
 */
package app.offer.json;

import com.google.gson.annotations.SerializedName;

final public class ResourceAttributes {

    @SerializedName("description")
    private String description;

    @SerializedName("offer_url")
    private String offerUrl;

    @SerializedName("price")
    private Double price;

    @SerializedName("status")
    private String status;

    public String getOfferUrl() {
        return offerUrl;
    }

    public String getStatus() {
        return status;
    }
}
