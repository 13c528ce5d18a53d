package app.services.model;

import app.json.JsonField;

/**
 * Wrapper for the taxonomy link; it has no accessor for data.
 */
public class TaxonomyRelation {
    @JsonField("data")
    private TaxonomyData data;
}
