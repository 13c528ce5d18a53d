/*
 * Gson model of one schedule data entry: the identifier fields inherited from ResourceIdentifier
 * plus OfferAttributes and ResourceRelationships, both null when absent.
 */
package app.schedule.json;

import com.google.gson.annotations.SerializedName;
import jsonapi.ResourceIdentifier;

public class ResourceData extends ResourceIdentifier {

    @SerializedName("attributes")
    private OfferAttributes attributes;

    @SerializedName("relationships")
    private ResourceRelationships relationships;

    public OfferAttributes getAttributes() {
        return attributes;
    }

    public ResourceRelationships getRelationships() {
        return relationships;
    }
}
