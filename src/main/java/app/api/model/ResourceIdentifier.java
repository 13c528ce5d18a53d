/*
 * Gson model for a resource's "id" and "type" pair; TaxonomyDocument holds one under "data".
 */
package app.api.model;

import com.google.gson.annotations.SerializedName;

public class ResourceIdentifier {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }
}
