package app.chat.auth;

import v9.c_2;

/**
 * Wraps the credentials under attributes, beside an id and a type. The type has no getter.
 */
public class ResourceEnvelope {
    @c_2("id")
    private String id;
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    @c_2("type")
    private String type;

    @c_2("attributes")
    private ChatCredentials attributes;

    public ResourceEnvelope() {}

    public String getId() {
        return id;
    }

    public ChatCredentials getAttributes() {
        return attributes;
    }
}
