/*
 * Event for time spent on a screen: it reports whole elapsed seconds and the session id as
 * parameters.
 */
package app.garvavo.analytics;

import common.util.MapUtils;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ConsultationStartEvent extends AnalyticsEvent {

    public final String sessionId;
    public final long startTime;
    public final long endTime;

    public ConsultationStartEvent(String sessionId, long startTime) {
        super("Start_Consultation_DocScreen_Enter");
        this.sessionId = sessionId;
        this.startTime = startTime;
        // The end time is taken when the event is built, so the object must be created at the
        // moment viewing ends.
        this.endTime = System.currentTimeMillis();
    }

    @Override
    public Map<String, Object> getParams() {
        return MapUtils.<String, Object>createHashMapBuilder()
                .put("viewing_time", getViewingSeconds())
                .put("session_id", sessionId)
                .build();
    }

    /**
     * Truncates toward zero, so 2500 ms gives 2. An endTime before startTime gives a negative
     * count.
     */
    public final long getViewingSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(endTime - startTime);
    }
}
