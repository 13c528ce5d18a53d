/*
 * Gson model that groups a session's links to its service, its previous session and its topic,
 * each under its own key, and any link not set stays null.
 */
package garvavo.session.model;

import com.google.gson.annotations.SerializedName;

public class SessionRelationships {

    @SerializedName("service")
    private ServiceLink service;
    @SerializedName("previous_session")
    private PreviousSessionLink previousSession;
    @SerializedName("topic")
    private TopicLink topic;

    public void setPreviousSession(PreviousSessionLink previousSession) {
        this.previousSession = previousSession;
    }

    public void setService(ServiceLink service) {
        this.service = service;
    }

    public void setTopic(TopicLink topic) {
        this.topic = topic;
    }
}
