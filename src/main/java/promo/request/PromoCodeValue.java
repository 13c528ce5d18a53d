/*
 * Gson-mapped innermost object, carrying the promo code string under the "value" key.
 */
package promo.request;

import com.google.gson.annotations.SerializedName;

public class PromoCodeValue {
    @SerializedName("value")
    private String value;

    public PromoCodeValue(String value) {
        this.value = value;
    }
}
