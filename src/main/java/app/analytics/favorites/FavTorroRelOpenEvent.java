/*
 * Carries a doctor id and an account id as a TrackingEvent with a fixed superclass string;
 * getParams fills a HashMap directly, a fresh one on each call, under doctor_id and account_id.
 */
package app.analytics.favorites;

import app.tracking2.TrackingEvent;

import java.util.HashMap;
import java.util.Map;

public class FavTorroRelOpenEvent extends TrackingEvent {

    public final String doctorId;
    public final String accountId;

    public FavTorroRelOpenEvent(String doctorId, String accountId) {
        super("FavDoctor_Push_Open");
        this.doctorId = doctorId;
        this.accountId = accountId;
    }

    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put("doctor_id", doctorId);
        attributes.put("account_id", accountId);
        return attributes;
    }
}
