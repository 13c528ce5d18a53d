/*
 * Gson payload node that nests a type string and the attributes, giving {"type": ...,
 * "attributes": {"code": ...}}.
 */
package app.promo.payload;

import com.google.gson.annotations.SerializedName;

public class PromoData {

    @SerializedName("attributes")
    private PromoAttributes attributes;
    @SerializedName("type")
    private String type;

    public void setAttributes(PromoAttributes attributes) {
        this.attributes = attributes;
    }

    public void setType(String type) {
        this.type = type;
    }
}
