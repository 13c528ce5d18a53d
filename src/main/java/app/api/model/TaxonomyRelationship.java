/*
 * Reads a relationship's "data" object as string pairs and exposes its id only for the type
 * "taxonomy".
 */
package app.api.model;

import java.util.Map;

import com.google.gson.annotations.SerializedName;

public class TaxonomyRelationship {

    @SerializedName("data")
    private Map<String, String> relationship;

    public String getTaxonomyId() {
        String taxonomyType = relationship != null
                ? relationship.get("type")
                : null;
        // Calling equals on the literal tolerates a null type. For example,
        // {"type":"taxonomy","id":"12"} gives "12", and any other or missing type gives null.
        if ("taxonomy".equals(taxonomyType)) {
            return relationship.get("id");
        }
        return null;
    }

}
