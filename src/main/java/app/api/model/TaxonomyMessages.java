/*
 * Gson model nesting ConsultationTitles under "taxonomy_names"; TaxonomyAttributes holds it as
 * "messages".
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class TaxonomyMessages {

    @SerializedName("taxonomy_names")
    private ConsultationTitles taxonomyNames;

    public ConsultationTitles getTaxonomyNames() {
        return taxonomyNames;
    }
}
