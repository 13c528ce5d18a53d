/*
 * Supplies the appointment info list as one Single result.
 */
package app.garvavo.api;

import io.reactivex.Single;

import app.appointment.model.AppointmentInfo;

import java.util.List;

public interface AppointmentsProvider {
    Single<List<AppointmentInfo>> getAppointments();
}
