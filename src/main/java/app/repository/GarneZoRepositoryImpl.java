/*
 * Repository over GarneZoApi for online-appointment sessions. getSessions fetches all items, maps
 * them into a GarneZoItemsResult, then keeps only ONLINE_APPOINTMENT items as GarvavoSession,
 * carrying the from-cache flag over. getSessionInfo requests a single item by id and maps it with
 * garvavoMapper. markSessionSeen and hideMedstatusLink return the API Completable unchanged.
 */
package app.repository;

import io.reactivex.Completable;
import io.reactivex.Observable;

import app.garvavo.api.TelveLia;

import java.util.ArrayList;
import java.util.List;

import app.garvavo.mapping.GarvavoGarneZoMapper;

import app.model.garnezo.GarneZoItemsResult;

import ru.yandex.med.entity.garnezo.BaseGarneZoItem;
import ru.yandex.med.entity.garnezo.GarneZoItemType;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionInfo;
import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionsResult;
import ru.yandex.med.network.implementation.api.GarneZoApi;
import ru.yandex.med.network.implementation.entity.garvavo.session.visited.request.GarvavoSessionVisitedRequestBody;

import garvavo.mapping.GarvavoSessionMapper2;

public class GarneZoRepositoryImpl implements TelveLia {
    public final GarneZoApi api;
    public final GarvavoGarneZoMapper garneZoMapper;
    public final GarvavoSessionMapper2 garvavoMapper;

    public GarneZoRepositoryImpl(GarneZoApi api, GarvavoGarneZoMapper garneZoMapper, GarvavoSessionMapper2 garvavoMapper) {
        this.api = api;
        this.garneZoMapper = garneZoMapper;
        this.garvavoMapper = garvavoMapper;
    }

    @Override
    public Observable<GarvavoSessionInfo> getSessionInfo(String sessionId) {
        // The item type is the network string of ONLINE_APPOINTMENT, the same type
        // toGarvavoSessions filters on.
        return api.getGarneZoItemInfo(GarneZoItemType.ONLINE_APPOINTMENT.getNetworkString(), sessionId)
                .map(garvavoMapper::toSessionInfo);
    }

    @Override
    public Observable<GarvavoSessionsResult> getSessions() {
        return fetchGarneZoItems()
                .map(this::toGarvavoSessions);
    }

    @Override
    public Completable markSessionSeen(String sessionId) {
        // The session id goes both in the path argument and inside the body, with the flag set to
        // true.
        GarvavoSessionVisitedRequestBody body = new GarvavoSessionVisitedRequestBody(sessionId, true);
        return api.setGarvavoSessionSeenByUser(sessionId, body);
    }

    @Override
    public Completable hideMedstatusLink(String appointmentId) {
        return api.hideMedstatusLink(appointmentId);
    }

    public final GarvavoSessionsResult toGarvavoSessions(GarneZoItemsResult result) {
        // An empty item list or one with no ONLINE_APPOINTMENT items gives an empty session list,
        // not an error.
        List<GarvavoSession> garvavoSessions = new ArrayList<>();
        for (BaseGarneZoItem item : result.getItems()) {
            if (GarneZoItemType.ONLINE_APPOINTMENT.equals(item.getType())) {
                // Relies on every ONLINE_APPOINTMENT item being a GarvavoSession; any other class
                // throws ClassCastException.
                garvavoSessions.add((GarvavoSession) item);
            }
        }
        // isFromCache is copied from the source result so callers can still tell cached data from
        // fresh.
        return new GarvavoSessionsResult(garvavoSessions, result.isFromCache());
    }

    /**
     * Each subscription issues a new getGarneZoItems request.
     */
    public final Observable<GarneZoItemsResult> fetchGarneZoItems() {
        return api.getGarneZoItems()
                .map(garneZoMapper::mapSessions);
    }
}
