package garvavo.api;

import ac.z_2;

import app.appointment.model.AppointmentInfo;

import java.util.List;

/**
 * Takes no filter argument; every appointment comes back in one z_2.
 */
public interface AppointmentsApi {

    /**
     * Gets a list of appointments.
     */
    z_2<List<AppointmentInfo>> getAppointments();
}
