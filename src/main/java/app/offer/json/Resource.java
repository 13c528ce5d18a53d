package app.offer.json;

import json.JsonField;

/**
 * One offer resource. The type is stored but has no getter.
 */
final public class Resource {

    @JsonField("type")
    private String type;

    @JsonField("id")
    private String id;

    @JsonField("attributes")
    private ResourceAttributes attributes;

    @JsonField("relationships")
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
