/*
 * Tracking event that reads its params from the stored session when getParams is called, not when
 * the event is constructed.
 */
package analytics.platform;

import app.tracking2.TrackingEvent;

import java.util.Map;

import ru.yandex.med.entity.garnezo.garvavo.GarvavoSession;

/**
 * Tracking event: a session with a platform-only specialty's doctor reached "success".
 */
public class PlatformSessionEvent extends TrackingEvent {

    public final GarvavoSession session;

    public PlatformSessionEvent(GarvavoSession session) {
        super("Platform_Session_Finished");
        this.session = session;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = new androidx.collection.ArrayMap<>();
        params.put("session_id", session.getId());
        // The session must have a taxonomy here; a null one makes getCode() throw
        // NullPointerException, as there is no null check on this path.
        params.put("taxonomy", session.getTaxonomy().getCode());
        return params;
    }
}
