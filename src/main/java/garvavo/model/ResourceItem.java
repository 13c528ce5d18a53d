/*
 * Gson model of one JSON resource with an id, a type and a nested attributes object. Getters
 * expose the id and the attributes.
 */
package garvavo.model;

import com.google.gson.annotations.SerializedName;

/**
 * type is never read here.
 */
public final class ResourceItem {
    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    @SerializedName("attributes")
    private ItemAttributes attributes;

    public ItemAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}
