/*
 * Declares the schedule data operations on slots and appointments that the facades build on. The
 * suspending ones take a Continuation and return Object, which is how a Kotlin suspend function
 * looks from Java. Their results are wrapped in kotlin.Result, so a failure comes back as a value.
 * getCachedSlots and observeSlots are plain calls that return slots synchronously.
 */
package ru.yandex.med.schedule;

import java.util.Calendar;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.model.media.ConsultationModel;
import app.model.media.PlatformDoctorSlots;
import app.payment.WalletResult;
import app.schedule.DoctorScheduleAppointment;
import app.schedule.DoctorScheduleSlot;

public interface ScheduleDataSource {
    Object getAvailableSlots(ConsultationModel consultationModel, Continuation<? super Result<PlatformDoctorSlots>> continuation);

    Object createAppointment(ConsultationModel consultationModel, DoctorScheduleSlot selectedSlot, WalletResult walletResult, Continuation<? super Result<DoctorScheduleAppointment>> continuation);

    /**
     * number is nullable; callers that rely on its Kotlin default go through DefaultImpls, which
     * passes null.
     */
    Object endAppointment(String appointmentId, Integer number, Continuation<? super Result<DoctorScheduleAppointment>> continuation);

    Object getAppointments(Continuation<? super Result<? extends List<DoctorScheduleAppointment>>> continuation);

    Object getSlotsInRange(Calendar from, Calendar to, String doctorMedicalId, String serviceId, Continuation<? super Result<PlatformDoctorSlots>> continuation);

    Object editAppointmentDate(DoctorScheduleAppointment appointment, DoctorScheduleSlot newSlot, Continuation<? super Result<DoctorScheduleAppointment>> continuation);

    Object deleteAppointment(DoctorScheduleAppointment appointment, Continuation<? super Result<Unit>> continuation);

    Object getUpcomingSlots(String doctorMedicalId, String serviceId, Continuation<? super Result<PlatformDoctorSlots>> continuation);

    PlatformDoctorSlots getCachedSlots(String doctorMedicalId, String serviceId);

    PlatformDoctorSlots observeSlots(ConsultationModel consultationModel);

    public static final class DefaultImpls {
        /**
         * Applies the Kotlin default arguments for endAppointment. Bit 2 of mask marks number as
         * omitted, so mask 2 replaces it with null and mask 0 keeps the value given. A non-null
         * obj means a super call, which is rejected.
         */
        public static Object endAppointment$default(ScheduleDataSource scheduleDataSource, String appointmentId, Integer number, Continuation continuation, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: endAppointment-0E7RQCE");
            }
            if ((mask & 2) != 0) {
                number = null;
            }
            return scheduleDataSource.endAppointment(appointmentId, number, continuation);
        }
    }
}
