/*
 * Gson wrapper holding a single promotion under the JSON key "data".
 */
package app.offers;

import com.google.gson.annotations.SerializedName;

public class PromoItem {

    @SerializedName("data")
    private PromoData data;

    public PromoData getData() {
        return data;
    }
}
