/*
 * Gson model of a full resource: id and type come from ResourceIdentifier, and attributes and
 * relationships stay raw JsonObject trees for later parsing.
 */
package jsonapi;

import com.google.gson.annotations.SerializedName;
import com.google.gson.JsonObject;

public class JsonApiResource extends ResourceIdentifier {
    @SerializedName("attributes")
    private JsonObject attributes;

    @SerializedName("relationships")
    private JsonObject relationships;

    public JsonObject getAttributes() {
        return attributes;
    }

    public JsonObject getRelationships() {
        return relationships;
    }
}
