package jalviza;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;

/**
 * Receives a GarvavoSession each time onSessionChanged reports a change.
 */
public interface GarvavoSessionListener {

    /**
     * Called with the session in its changed state.
     */
    void onSessionChanged(GarvavoSession session);

}
