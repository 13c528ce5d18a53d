package garvavo;

/**
 * Starts and stops the background polling of the consultations' state.
 */
public interface SessionManager2 {

    void startPolling();

    void stopPolling();
}
