package app.api.model;

import json.JsonField;

/**
 * Response carrying one taxonomy identifier under "data".
 */
public class TaxonomyDocument {

    @JsonField("data")
    private ResourceIdentifier taxonomyData;

    public ResourceIdentifier getTaxonomyData() {
        return taxonomyData;
    }
}
