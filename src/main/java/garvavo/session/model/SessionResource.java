/*
 * Gson model for the session resource itself: the type is fixed as "chat_sessions", and the
 * attributes and relationships objects stay null until their setters run.
 */
package garvavo.session.model;

import com.google.gson.annotations.SerializedName;

public class SessionResource {

    @SerializedName("type")
    private final String type = "chat_sessions";
    @SerializedName("attributes")
    private SessionAttributes attributes;
    @SerializedName("relationships")
    private SessionRelationships relationships;

    public void setAttributes(SessionAttributes attributes) {
        this.attributes = attributes;
    }

    public void setRelationships(SessionRelationships relationships) {
        this.relationships = relationships;
    }
}
