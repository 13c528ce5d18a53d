/*
 * One entry of ReasonsList. Its id identifies the reason, and its attributes hold the title and
 * order. The type field is read by Gson but not exposed.
 */
package app.cancelation.model;

import com.google.gson.annotations.SerializedName;

public final class ReasonResource {
    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("attributes")
    private ReasonAttributes attributes;

    public ReasonAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}
