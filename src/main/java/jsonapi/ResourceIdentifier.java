/*
 * Gson model of the id and type pair that names a resource; JsonApiResource extends it and
 * JsonApiData wraps it.
 */
package jsonapi;

import com.google.gson.annotations.SerializedName;

public class ResourceIdentifier {
    @SerializedName("id")
    private String id;
    @SerializedName("type")
    private String type;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setType(String type) {
        this.type = type;
    }
}
