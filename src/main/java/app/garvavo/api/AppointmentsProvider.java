package app.garvavo.api;

import ac.z_2;

import app.appointment.model.AppointmentInfo;

import java.util.List;

/**
 * Supplies the list of appointments as a single result.
 */
public interface AppointmentsProvider {
    z_2<List<AppointmentInfo>> getAppointments();
}
