/*
 * Middle layer of a CancelationResponse with an id, a type and attributes; only the attributes are
 * exposed.
 */
package app.cancelation.model;

import com.google.gson.annotations.SerializedName;

public final class CancelationResource {
    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("attributes")
    private CancelationAttributes attributes;

    public CancelationAttributes getAttributes() {
        return attributes;
    }
}
