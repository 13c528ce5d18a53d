/*
 * One resource entry of a services response, with an id, a type, relationships and an attributes
 * object. Unlike the neighbouring models it has setters for every field, so code can build or
 * adjust an entry after Gson fills it.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

public class ResourceObject {
    /**
     * Kept as a raw JsonObject instead of a typed class, so any attribute shape parses and the
     * reader decides how to interpret it.
     */
    @SerializedName("attributes")
    private com.google.gson.JsonObject attributes;
    @SerializedName("id")
    private String id;
    @SerializedName("relationships")
    private ServiceRelationships relationships;
    @SerializedName("type")
    private String type;

    public com.google.gson.JsonObject getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public ServiceRelationships getRelationships() {
        return relationships;
    }

    public String getType() {
        return type;
    }

    public void setAttributes(com.google.gson.JsonObject attributes) {
        this.attributes = attributes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRelationships(ServiceRelationships relationships) {
        this.relationships = relationships;
    }

    public void setType(String type) {
        this.type = type;
    }
}
