/*
 * Identifier and type of a promo code resource; only the id is exposed.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

public class PromoCodeData {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }
}
