package garvavo.api;

import ac.q_2;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSessionsResult;

/**
 * Takes no arguments and returns one q_2 of GarvavoSessionsResult.
 */
public interface GarvavoGarnezoApi {

    /**
     * Observes the garvavo garnezo.
     */
    q_2<GarvavoSessionsResult> observeGarnezo();
}
