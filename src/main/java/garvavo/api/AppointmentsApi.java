package garvavo.api;

import io.reactivex.Single;

import app.appointment.model.AppointmentInfo;

import java.util.List;

/**
 * Takes no filter argument; every appointment comes back in one Single.
 */
public interface AppointmentsApi {

    /**
     * Gets a list of appointments.
     */
    Single<List<AppointmentInfo>> getAppointments();
}
