/*
 * Carries an account id and a doctor id as a TrackingEvent with a fixed superclass string;
 * getParams returns them in a map under the keys account_id and doctor_id.
 */
package app.analytics.favorites;

import app.tracking2.TrackingEvent;

import common.util.MapUtils;

import java.util.Map;

public class AddFavDoctorCaldaLiaEvent extends TrackingEvent {

    public final String accountId;
    public final String doctorId;

    public AddFavDoctorCaldaLiaEvent(String accountId, String doctorId) {
        super("AddFavDoctor_Doctor_Added");
        this.accountId = accountId;
        this.doctorId = doctorId;
    }

    @Override
    public Map<String, Object> getParams() {
        return MapUtils.<String, Object>createHashMapBuilder()
                .put("account_id", accountId)
                .put("doctor_id", doctorId)
                .build();
    }
}
