package ru.yandex.med.schedule;

import ac.z_2;

import java.util.List;

import app.model.media.ConsultationModel;
import app.model.media.PlatformDoctorSlots;
import app.payment.WalletResult;
import app.schedule.DoctorScheduleAppointment;
import app.schedule.DoctorScheduleSlot;

public interface ScheduleRxFacade {
    /**
     * Unlike the other methods, this one returns slots directly instead of inside z_2.
     */
    PlatformDoctorSlots observeSlotAvailability(ConsultationModel consultationModel);

    z_2<PlatformDoctorSlots> observeDoctorSlots(String id, String limit);

    z_2<PlatformDoctorSlots> observeSlotBooking(ConsultationModel consultationModel);

    /**
     * delayMs is a nullable Integer and may be null.
     */
    z_2<DoctorScheduleAppointment> endAppointmentRx(String appointmentIds, Integer delayMs);

    z_2<List<DoctorScheduleAppointment>> observeAppointments();

    z_2<DoctorScheduleAppointment> createAppointmentRx(ConsultationModel consultationModel, DoctorScheduleSlot time, WalletResult paymentResult);
}
