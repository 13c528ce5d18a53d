package app.services.model;

import app.json.JsonField;

/**
 * One resource entry, identified by id together with type. It is the only mutable model here, so
 * callers may fill or overwrite fields after parsing, and no setter checks its input.
 */
public class ResourceObject {
    @JsonField("attributes")
    private com.google.gson.k_2 attributes;
    @JsonField("id")
    private String id;
    @JsonField("relationships")
    private ServiceRelationships relationships;
    @JsonField("type")
    private String type;

    public com.google.gson.k_2 getAttributes() {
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

    public void setAttributes(com.google.gson.k_2 attributes) {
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
