/*
 * Wraps a TaxonomyData under the data key, with no getter.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

public class TaxonomyRelation {
    @SerializedName("data")
    private TaxonomyData data;
}
