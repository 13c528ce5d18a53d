package telvelia;

import v9.c_2;

/**
 * type has no getter; only id, attributes and the missed session link are exposed.
 */
public final class SessionStartResource {

    @c_2("type")
    private String type;

    @c_2("id")
    private String id;

    @c_2("attributes")
    private SessionStartAttributes attributes;

    @c_2("relationships")
    private MissedSessionRelationships relationships;

    public SessionStartAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public MissedSessionRelationships getRelationships() {
        return relationships;
    }
}
