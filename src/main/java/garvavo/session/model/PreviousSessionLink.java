package garvavo.session.model;

/**
 * Holds one ChatSessionData tagged "data". It stays null until setSessionData is called.
 */
public final class PreviousSessionLink {

    @v9.c_2("data")
    private ChatSessionData sessionData;

    public void setSessionData(final ChatSessionData sessionData) {
        this.sessionData = sessionData;
    }
}
