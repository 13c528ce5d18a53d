package appointment;

import app.appointment.model.AppointmentInfo;

import app.ui.base2.BaseView;

/**
 * Интерфейс Moxy View
 * Будет применен ко {@link AppointmentDetailsFragment}
 */
public interface AppointmentView extends BaseView {
    //показать данные приема
    void showAppointment(AppointmentInfo appointment);
}
