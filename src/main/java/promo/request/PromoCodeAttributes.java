/*
 * Gson-mapped middle layer of the request body: a fixed "promo_code" type tag beside the nested
 * code value under "attributes".
 */
package promo.request;

import com.google.gson.annotations.SerializedName;

public class PromoCodeAttributes {
    @SerializedName("type")
    private String type = "promo_code";

    @SerializedName("attributes")
    private PromoCodeValue attributes;

    public PromoCodeAttributes(PromoCodeValue attributes) {
        this.attributes = attributes;
    }
}
