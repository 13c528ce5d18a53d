/*
 * Wraps the data object of a promo_code relationship as a PromoCodeData.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

public class PromoCodeRelation {
    @SerializedName("data")
    private PromoCodeData data;

    public PromoCodeData getData() {
        return data;
    }
}
