/*
 * Gson-parsed entry of an annotated price list; each getter returns its JSON value unchanged, or
 * null when the key is absent.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

public class AnnotatedPrice2 {
    @SerializedName("api")
    private String api;
    @SerializedName("commission")
    private Double commission;
    @SerializedName("price")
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
