package garvavo.api;

import io.reactivex.Observable;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionsResult;

/**
 * Takes no arguments and returns one Observable of GarvavoSessionsResult.
 */
public interface GarvavoGarnezoApi {

    /**
     * Observes the garvavo garnezo.
     */
    Observable<GarvavoSessionsResult> observeGarnezo();
}
