/*
 * Remote API for sessions. The repository calls getSessions, getSessionInfo and hideMedstatusLink.
 * The two Completable calls only signal completion or an error.
 */
package app.garvavo.api;

import io.reactivex.Completable;
import io.reactivex.Observable;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionsResult;

public interface TelveLia {
    Observable<GarvavoSessionsResult> getSessions();

    Observable<GarvavoSessionInfo> getSessionInfo(String sessionId);

    Completable markSessionSeen(String sessionId);

    Completable hideMedstatusLink(String sessionId);
}
