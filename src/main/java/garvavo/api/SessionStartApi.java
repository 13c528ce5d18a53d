package garvavo.api;

import io.reactivex.Single;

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
    Single<Session> startSession(String sessionId, String referrer, String campaign);
}
