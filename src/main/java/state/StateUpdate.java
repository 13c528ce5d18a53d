package state;

/**
 * Posted on the app's event bus when a consultation session's state changes: whether the session
 * was updated, and its id.
 */
public class StateUpdate {
    private final boolean updated;
    private final String sessionId;

    public StateUpdate(boolean updated, String sessionId) {
        this.updated = updated;
        this.sessionId = sessionId;
    }

    public boolean isUpdated() {
        return updated;
    }

    public String getSessionId() {
        return sessionId;
    }
}
