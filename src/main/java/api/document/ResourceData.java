/*
 * Data member of a JSON:API request body, combining a type string, PaymentAttributes and
 * ResourceRelationships. Setters are its only accessors, so its values leave it only through
 * serialization.
 */
package api.document;

import com.google.gson.annotations.SerializedName;

public class ResourceData {
    @SerializedName("attributes")
    private PaymentAttributes attributes;

    @SerializedName("relationships")
    private ResourceRelationships relationships;

    @SerializedName("type")
    private String type;

    public void setAttributes(PaymentAttributes attributes) {
        this.attributes = attributes;
    }

    public void setRelationships(ResourceRelationships relationships) {
        this.relationships = relationships;
    }

    public void setType(String type) {
        this.type = type;
    }
}
