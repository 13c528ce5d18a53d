/*
 * View contract the presenter drives: the appointment list and a loading indicator, on top of the
 * inherited error, message and progress methods.
 */
package app.appointments;

import java.util.List;

import app.ui.base2.BaseView;

import app.appointment.model.AppointmentInfo;

public interface AppointmentsView extends BaseView {

    void showAppointments(List<AppointmentInfo> appointments);

    void hideLoading();

    void showLoading();
}
