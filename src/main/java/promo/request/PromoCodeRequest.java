/*
 * Gson-mapped top-level request body that nests the promo code attributes under a "data" key.
 */
package promo.request;

import com.google.gson.annotations.SerializedName;

public class PromoCodeRequest {
    @SerializedName("data")
    private PromoCodeAttributes data;

    public PromoCodeRequest(PromoCodeAttributes data) {
        this.data = data;
    }
}
