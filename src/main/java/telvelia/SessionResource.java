package telvelia;

import v9.c_2;

/**
 * type has no getter; callers use only the id, attributes and relationships.
 */
public class SessionResource {

    @c_2("type")
    private String type;

    @c_2("id")
    private String id;

    @c_2("attributes")
    private SessionAttributes attributes;

    @c_2("relationships")
    private SessionUserRelationships relationships;

    public SessionAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public SessionUserRelationships getRelationships() {
        return relationships;
    }
}
