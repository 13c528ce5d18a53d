package garvavo.session.model;

public final class ChatSessionData {

    @v9.c_2("id")
    private String id;
    /**
     * Defaults to "chat_sessions" but, unlike SessionResource, it is not final.
     */
    @v9.c_2("type")
    private String type = "chat_sessions";

    public void setId(String id) {
        this.id = id;
    }
}
