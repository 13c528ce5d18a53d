/*
 * Reports that the favourite-doctor-aborted pop-up was seen and sends the doctor id under
 * "doctor_id".
 */
package app.garvavo.analytics;

import java.util.Map;

import common.util.MapUtils;

public class FavDoctorAbortedPopUpSeenEvent extends AnalyticsEvent {
    public final String doctorId;

    public FavDoctorAbortedPopUpSeenEvent(String doctorId) {
        super("FavDoctor_Aborted_PopUp_Seen");
        this.doctorId = doctorId;
    }

    @Override
    public Map<String, Object> getParams() {
        // The one-entry map is built with the shared MapUtils builder, not a HashMap created here.
        return MapUtils.<String, Object>
                createHashMapBuilder()
                .put("doctor_id", doctorId)
                .build();
    }
}
