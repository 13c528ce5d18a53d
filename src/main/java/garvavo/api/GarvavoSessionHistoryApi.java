package garvavo.api;

import io.reactivex.Single;

import java.util.List;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;

/**
 * Separate from TelveLia.getSessions, though both return GarvavoSession lists.
 */
public interface GarvavoSessionHistoryApi {

    /**
     * Gets a list of old garvavo sessions.
     *
     * @return list of old sessions
     */
    Single<List<GarvavoSession>> getSessionHistory();
}
