package userprofile;

import v9.JsonField;

/**
 * One user resource: id, attributes and relationships, each mapped from the JSON key in its
 * annotation.
 */
public class UserData {

    @JsonField("type")
    private String type;

    @JsonField("id")
    private String id;

    @JsonField("attributes")
    private UserAttributes attributes;

    @JsonField("relationships")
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
