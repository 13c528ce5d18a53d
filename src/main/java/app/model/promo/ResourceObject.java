/*
 * One entry of the response "data" list: id and type strings, a PromoCode read from the
 * "attributes" key, and Relationships leading to a referral campaign. Gson fills each from its
 * matching key, leaving null when absent.
 */
package app.model.promo;

import com.google.gson.annotations.SerializedName;

public class ResourceObject {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("attributes")
    private PromoCode attributes;

    @SerializedName("relationships")
    private Relationships relationships;

    public PromoCode getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public Relationships getRelationships() {
        return relationships;
    }

    public String getType() {
        return type;
    }
}
