/*
 * Gson model of one offer resource as parsed from a data entry: its type and id, its
 * ResourceAttributes and its OfferRelationships, which lead to taxonomy and view references.
 */
package app.offer.json;

import com.google.gson.annotations.SerializedName;

final public class Resource {

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    @SerializedName("attributes")
    private ResourceAttributes attributes;

    @SerializedName("relationships")
    private OfferRelationships relationships;

    public ResourceAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public OfferRelationships getRelationships() {
        return relationships;
    }
}
