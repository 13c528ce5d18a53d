/*
 * Identifier and type of a taxonomy resource, with no getters.
 */
package app.services.model;

import com.google.gson.annotations.SerializedName;

public class TaxonomyData {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;
}
