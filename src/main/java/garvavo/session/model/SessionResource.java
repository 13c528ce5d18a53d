package garvavo.session.model;

public class SessionResource {

    /**
     * Final and without a setter, so every resource carries "chat_sessions". Attributes and
     * relationships stay null until set.
     */
    @v9.c_2("type")
    private final String type = "chat_sessions";
    @v9.c_2("attributes")
    private SessionAttributes attributes;
    @v9.c_2("relationships")
    private SessionRelationships relationships;

    public void setAttributes(SessionAttributes attributes) {
        this.attributes = attributes;
    }

    public void setRelationships(SessionRelationships relationships) {
        this.relationships = relationships;
    }
}
