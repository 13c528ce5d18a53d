/*
 * Carries a doctor id as a TrackingEvent with a fixed superclass string; getParams returns it in a
 * map under the key doctor_id, the only entry built.
 */
package app.analytics.favorites;

import app.tracking2.TrackingEvent;

import common.util.MapUtils;

import java.util.Map;

public class FavDoctorDoctorUnavailableEvent extends TrackingEvent {

    public final String doctorId;

    public FavDoctorDoctorUnavailableEvent(String doctorId) {
        super("FavDoctor_Doctor_Unavailible");
        this.doctorId = doctorId;
    }

    @Override
    public Map<String, Object> getParams() {
        return MapUtils.<String, Object>createHashMapBuilder()
                .put("doctor_id", doctorId)
                .build();
    }
}
