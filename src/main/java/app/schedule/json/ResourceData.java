package app.schedule.json;

import json.JsonField;
import jsonapi.ResourceIdentifier;

/**
 * Offer resource. Its id and type come from ResourceIdentifier.
 */
public class ResourceData extends ResourceIdentifier {

    @JsonField("attributes")
    private OfferAttributes attributes;

    @JsonField("relationships")
    private ResourceRelationships relationships;

    public OfferAttributes getAttributes() {
        return attributes;
    }

    public ResourceRelationships getRelationships() {
        // Returns the field as is, so this may be null.
        return relationships;
    }
}
