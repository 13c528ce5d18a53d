package app.garvavo.api;

import ac.a_2;
import ac.q_2;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionsResult;

/**
 * Remote calls for listing sessions and their info, marking sessions seen, and hiding the link.
 */
public interface TelveLia {
    q_2<GarvavoSessionsResult> getSessions();

    q_2<GarvavoSessionInfo> getSessionInfo(String sessionId);

    a_2 markSessionSeen(String sessionId);

    a_2 hideMedstatusLink(String sessionId);
}
