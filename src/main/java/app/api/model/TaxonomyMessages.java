package app.api.model;

import json.JsonField;

/**
 * Nests ConsultationTitles under "taxonomy_names". Check it for null before use.
 */
public class TaxonomyMessages {

    @JsonField("taxonomy_names")
    private ConsultationTitles taxonomyNames;

    public ConsultationTitles getTaxonomyNames() {
        return taxonomyNames;
    }
}
