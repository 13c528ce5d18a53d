package garvavo.session.model;

/**
 * Three independent links. Each setter replaces one, and any link never set stays null.
 */
public class SessionRelationships {

    @v9.c_2("service")
    private ServiceLink service;
    @v9.c_2("previous_session")
    private PreviousSessionLink previousSession;
    @v9.c_2("topic")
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
