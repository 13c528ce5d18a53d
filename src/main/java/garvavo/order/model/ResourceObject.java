/*
 * Gson model of one JSON:API resource object, with its type, its id and a block of order
 * attributes.
 */
package garvavo.order.model;

import com.google.gson.annotations.SerializedName;

public final class ResourceObject {

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    /**
     * Null when the resource carries no "attributes" key.
     */
    @SerializedName("attributes")
    private OrderAttributes attributes;

    public OrderAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}
