package jsonapi;

import com.google.gson.annotations.SerializedName;
import com.google.gson.k_2;

/**
 * JSON:API resource: an identifier plus its attributes and relationships members. A member missing
 * from the JSON stays null.
 */
public class JsonApiResource extends ResourceIdentifier {
    @SerializedName("attributes")
    private k_2 attributes;

    @SerializedName("relationships")
    private k_2 relationships;

    public k_2 getAttributes() {
        return attributes;
    }

    public k_2 getRelationships() {
        return relationships;
    }
}
