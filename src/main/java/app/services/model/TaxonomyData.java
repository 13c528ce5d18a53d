package app.services.model;

import app.json.JsonField;

/**
 * Identifier pair of a linked taxonomy; neither field has an accessor.
 */
public class TaxonomyData {
    @JsonField("id")
    private String id;
    @JsonField("type")
    private String type;
}
