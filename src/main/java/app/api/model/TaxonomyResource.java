package app.api.model;

import json.JsonField;

/**
 * Typed counterpart of IncludedResource for taxonomy entries. The setters let one be filled in
 * locally. Type and relationships can be set but have no getter.
 */
public class TaxonomyResource {

    @JsonField("type")
    private String type;

    @JsonField("id")
    private String id;

    @JsonField("attributes")
    private TaxonomyAttributes attributes;

    @JsonField("relationships")
    private TopicRelationships relationships;

    public TaxonomyAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public void setAttributes(TaxonomyAttributes attributes) {
        this.attributes = attributes;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRelationships(TopicRelationships relationships) {
        this.relationships = relationships;
    }

    public void setType(String type) {
        this.type = type;
    }
}
