/*
 * Declares a session id and an active flag for implementers to report.
 */
package garvavo.session.api;

public interface SessionSource {

    String getSessionId();

    boolean isActive();

}
