package response;

import json.JsonField;

/**
 * One JSON item with attributes, relationships, type and id. type has no getter.
 */
public class ChatItem {
    @JsonField("attributes")
    private UserAttributes attributes;

    @JsonField("relationships")
    private Relationships relationships;

    @JsonField("type")
    private String type;

    @JsonField("id")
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
