/*
 * Gson model for one chat entry, filled from the id, type, attributes and relationships JSON keys
 * named in the annotations. type is deserialized but has no getter.
 */
package response;

import com.google.gson.annotations.SerializedName;

public class ChatItem {
    @SerializedName("attributes")
    private UserAttributes attributes;

    @SerializedName("relationships")
    private Relationships relationships;

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    public UserAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public Relationships getRelationships() {
        return relationships;
    }
}
