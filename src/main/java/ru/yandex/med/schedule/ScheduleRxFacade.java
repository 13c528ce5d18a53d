package ru.yandex.med.schedule;

import io.reactivex.Single;

import java.util.List;

import app.model.media.ConsultationModel;
import app.model.media.PlatformDoctorSlots;
import app.payment.WalletResult;
import app.schedule.DoctorScheduleAppointment;
import app.schedule.DoctorScheduleSlot;

public interface ScheduleRxFacade {
    /**
     * Unlike the other methods, this one returns slots directly instead of inside Single.
     */
    PlatformDoctorSlots observeSlotAvailability(ConsultationModel consultationModel);

    Single<PlatformDoctorSlots> observeDoctorSlots(String doctorMedicalId, String serviceId);

    Single<PlatformDoctorSlots> observeAvailableSlots(ConsultationModel consultationModel);

    /**
     * cancellationReason is a nullable Integer and may be null.
     */
    Single<DoctorScheduleAppointment> endAppointmentRx(String appointmentId, Integer cancellationReason);

    Single<List<DoctorScheduleAppointment>> observeAppointments();

    Single<DoctorScheduleAppointment> createAppointmentRx(ConsultationModel consultationModel, DoctorScheduleSlot selectedSlot, WalletResult walletResult);
}
