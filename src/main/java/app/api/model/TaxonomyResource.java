/*
 * Gson model for one taxonomy entry: a type, an id, its TaxonomyAttributes and its
 * TopicRelationships. TaxonomyListDocument and TaxonomySingleDocument hold these. The setters let
 * other code build or change an entry in place after parsing.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class TaxonomyResource {

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    @SerializedName("attributes")
    private TaxonomyAttributes attributes;

    @SerializedName("relationships")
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
