/*
 * Gson model for one user record with its id, attributes and relationships. Gson fills fields by
 * their serialized names, and any field missing from the JSON stays null.
 */
package userprofile;

import com.google.gson.annotations.SerializedName;

public class UserData {

    @SerializedName("type")
    private String type;

    @SerializedName("id")
    private String id;

    @SerializedName("attributes")
    private UserAttributes attributes;

    @SerializedName("relationships")
    private Relationships relationships;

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
