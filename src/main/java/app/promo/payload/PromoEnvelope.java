/*
 * Top-level Gson wrapper that places PromoData under the JSON key "data".
 */
package app.promo.payload;

import com.google.gson.annotations.SerializedName;

public class PromoEnvelope {

    @SerializedName("data")
    private PromoData data;

    public void setData(PromoData data) {
        this.data = data;
    }

}
