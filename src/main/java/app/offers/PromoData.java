/*
 * Gson model for one promotion record: its JSON type and id, plus the nested attributes object,
 * which is null when the "attributes" key is absent.
 */
package app.offers;

import com.google.gson.annotations.SerializedName;

public class PromoData {

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    @SerializedName("attributes")
    private PromoAttributes attributes;

    public PromoAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}
