/*
 * Declares the backend-facing schedule operations as Kotlin suspend functions seen from Java: each
 * takes a Continuation and returns Object. Unlike ScheduleDataSource, the results are plain values
 * rather than values wrapped in Result. Appointments are addressed by id string, and slots are
 * fetched by a time window plus doctor and service ids.
 */
package ru.yandex.med.schedule;

import java.util.Calendar;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import ru.yandex.med.entity.schedule.DoctorScheduleAppointmentState;
import ru.yandex.med.entity.schedule.DoctorScheduleAppointmentStateChangeTrigger;

import app.model.media.PlatformDoctorSlots;
import app.payment.ErrorType;
import app.payment.PaymentInfo;
import app.payment.WalletResult;
import app.schedule.DoctorScheduleAppointment;
import app.schedule.DoctorScheduleSlot;

public interface ScheduleRepository {
    Object editAppointmentDate(String appointmentId, String sessionId, DoctorScheduleSlot slot, Continuation<? super DoctorScheduleAppointment> continuation);

    Object cancelAppointment(String appointmentId, Continuation<? super Unit> continuation);

    /**
     * number is nullable and goes along with the trigger that selects the state change.
     */
    Object changeAppointmentState(String appointmentId, DoctorScheduleAppointmentStateChangeTrigger trigger, Integer number, Continuation<? super DoctorScheduleAppointment> continuation);

    Object createAppointment(String contractId, DoctorScheduleSlot slot, WalletResult walletResult, Continuation<? super DoctorScheduleAppointment> continuation);

    Object getAppointments(Calendar from, Calendar to, Set<? extends DoctorScheduleAppointmentState> states, Continuation<? super List<DoctorScheduleAppointment>> continuation);

    Object getSlots(Calendar from, Calendar to, String doctorMedicalId, String serviceId, Continuation<? super PlatformDoctorSlots> continuation);

    /**
     * Returns payment info typed with platform-doctor status error data rather than the
     * appointment itself.
     */
    Object createAppointmentWithPayment(String contractId, DoctorScheduleSlot slot, String paymentSource, Continuation<? super PaymentInfo<ErrorType.PlatformDoctorStatusData>> continuation);
}
