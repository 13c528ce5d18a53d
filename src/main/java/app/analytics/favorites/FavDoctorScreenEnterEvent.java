/*
 * Carries a doctor id and a source value as a TrackingEvent with a fixed superclass string;
 * getParams maps them to doctor_id and from, so the source field is reported under the key from.
 */
package app.analytics.favorites;

import app.tracking2.TrackingEvent;

import common.util.MapUtils;

import java.util.Map;

public class FavDoctorScreenEnterEvent extends TrackingEvent {

    public final String doctorId;
    public final String source;

    public FavDoctorScreenEnterEvent(String doctorId, String source) {
        super("FavDoctor_Screen_Enter");
        this.doctorId = doctorId;
        this.source = source;
    }

    @Override
    public Map<String, Object> getParams() {
        return MapUtils.<String, Object>createHashMapBuilder()
                .put("doctor_id", doctorId)
                .put("from", source)
                .build();
    }
}
