/*
 * Carries a doctor id and a source value as a TrackingEvent with its own fixed superclass string;
 * getParams reports them under doctor_id and from, the same keys the screen-enter event uses.
 */
package app.analytics.favorites;

import app.tracking2.TrackingEvent;

import common.util.MapUtils;

import java.util.Map;

public class FavDoctorStartConsultationEvent extends TrackingEvent {

    public final String doctorId;
    public final String source;

    public FavDoctorStartConsultationEvent(String doctorId, String source) {
        super("FavDoctor_Start_Consultation");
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
