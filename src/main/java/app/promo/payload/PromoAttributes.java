/*
 * Gson payload that holds the promo code under the JSON key "code".
 */
package app.promo.payload;

import com.google.gson.annotations.SerializedName;

public class PromoAttributes {
    @SerializedName("code")
    private String code;

    public void setCode(String code) {
        this.code = code;
    }

}
