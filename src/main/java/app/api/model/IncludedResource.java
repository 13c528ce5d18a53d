package app.api.model;

import json.JsonField;

/**
 * One entry of a response's "included" list. Unlike TaxonomyResource, its attributes and
 * relationships are not mapped to a model class.
 */
public class IncludedResource {

    @JsonField("type")
    private String type;

    @JsonField("id")
    private String id;

    @JsonField("attributes")
    private com.google.gson.k_2 attributes;

    @JsonField("relationships")
    private com.google.gson.k_2 relationships;

    public com.google.gson.k_2 getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public com.google.gson.k_2 getRelationships() {
        return relationships;
    }

    public String getType() {
        return type;
    }
}
