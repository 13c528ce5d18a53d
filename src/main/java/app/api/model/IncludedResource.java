/*
 * Gson model for one entry of a document's "included" array. The type and id are plain strings,
 * while "attributes" and "relationships" are kept as raw JsonObject trees rather than mapped to
 * fixed classes, so callers read those fields themselves. A missing key gives null.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class IncludedResource {

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    @SerializedName("attributes")
    private com.google.gson.JsonObject attributes;

    @SerializedName("relationships")
    private com.google.gson.JsonObject relationships;

    public com.google.gson.JsonObject getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public com.google.gson.JsonObject getRelationships() {
        return relationships;
    }

    public String getType() {
        return type;
    }
}
