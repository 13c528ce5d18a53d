/*
 * Gson model for one entry of a response's included array, pairing an id and type with attributes
 * parsed into a BannerInfo.
 */
package app.offer.json;

import com.google.gson.annotations.SerializedName;

final public class IncludedResource {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("attributes")
    private BannerInfo attributes;

    public BannerInfo getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
