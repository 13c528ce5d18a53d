package garvavo.api;

import ac.z_2;

import ru.yandex.garvavo.core.entity.Session;

/**
 * All three arguments are strings, in id, referrer, campaign order.
 */
public interface SessionStartApi {

    /**
     * Starts session.
     *
     * @param sessionId sessionId
     * @param referrer referrer
     * @param campaign campaign
     * @return session
     */
    z_2<Session> startSession(String sessionId, String referrer, String campaign);
}
