/*
 * Maps one entry of the "included" list in JsonApiResponse: its id and type strings plus an
 * IncludedAttributes body, each filled by Gson from the matching key.
 */
package app.model.promo;

import com.google.gson.annotations.SerializedName;

public class IncludedResource {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("attributes")
    private IncludedAttributes attributes;

    public IncludedAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
