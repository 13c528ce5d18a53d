package app.model2;

import json.JsonField;

/**
 * The attributes key holds a nested LoginCredentials2 object.
 */
public class SessionEntry {
    @JsonField("id")
    private String id;
    @JsonField("type")
    private String type;
    @JsonField("attributes")
    private LoginCredentials2 attributes;

    public LoginCredentials2 getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }
}
