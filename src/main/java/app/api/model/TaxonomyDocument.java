/*
 * Gson model wrapping one ResourceIdentifier under "data"; getTaxonomyData returns null when that
 * key is absent.
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class TaxonomyDocument {

    @SerializedName("data")
    private ResourceIdentifier taxonomyData;

    public ResourceIdentifier getTaxonomyData() {
        return taxonomyData;
    }
}
