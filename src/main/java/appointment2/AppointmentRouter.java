/*
 * Navigation contract for the appointment flow: checkout, doctor, profile data and payment
 * screens, plus finishing with an OK result or a created appointment. Dismissing is inherited from
 * Dismissible.
 */
package appointment2;

import app.navigation.Dismissible;

import ru.yandex.garvavo.core.entity.Session;

import app.model.media.ConsultationModel;

import app.schedule.DoctorScheduleAppointment;
import app.schedule.DoctorScheduleSlot;

public interface AppointmentRouter extends Dismissible {
    void openCheckout(ConsultationModel consultation, DoctorScheduleSlot slot);

    void finishOk();

    void selectDefaultTab();

    void openPlatformDoctor(ConsultationModel consultation, DoctorScheduleSlot slot);

    void openProfileData();

    void openPayment(Session session);

    void finishWithResult(DoctorScheduleAppointment value);
}
