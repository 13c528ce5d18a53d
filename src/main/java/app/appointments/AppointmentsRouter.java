/*
 * Navigation for the appointments screen: opening one appointment, plus the close call inherited
 * from Dismissible.
 */
package app.appointments;

import app.appointment.model.AppointmentInfo;
import app.navigation.Dismissible;

public interface AppointmentsRouter extends Dismissible {

    void openAppointment(AppointmentInfo info);
}
