/*
 * Gson model of a type-and-id reference; only the id is exposed.
 */
package app.offer.json;

import com.google.gson.annotations.SerializedName;

final public class ResourceReference {

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }
}
