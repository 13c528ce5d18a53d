/*
 * Reports entry to the add-favourite-doctor screen, sending the doctor id and a fixed
 * "consultation" origin as parameters.
 */
package app.garvavo.analytics;

import java.util.HashMap;
import java.util.Map;

public class AddFavDoctorScreenEnterEvent extends AnalyticsEvent {

    public final String doctorId;

    public AddFavDoctorScreenEnterEvent(String doctorId) {
        super("AddFavDoctor_Screen_Enter");
        this.doctorId = doctorId;
    }

    @Override
    public Map<String, Object> getParams() {
        HashMap<String, Object> d = new HashMap<>();
        // A null doctorId is kept as a null value, which HashMap accepts.
        d.put("doctor_id", doctorId);
        d.put("from", "consultation");
        return d;
    }
}
