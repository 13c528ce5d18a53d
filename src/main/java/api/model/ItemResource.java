/*
 * Gson model for one list entry with "type", "id" and nested ItemAttributes. Only id and
 * attributes have getters, and any absent member stays null.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class ItemResource {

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
