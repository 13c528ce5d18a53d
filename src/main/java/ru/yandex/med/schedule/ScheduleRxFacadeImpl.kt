/*
 * Turns schedule source calls into RxJava 2 types. Each method runs its source call inside
 * rxSingle or rxCompletable and unwraps the result with getOrThrow, so a failed result reaches
 * subscribers as onError. The returned streams are cold: the source is only called when one is
 * subscribed, and again on every further subscription.
 */
package ru.yandex.med.schedule

import app.schedule.DoctorScheduleAppointment
import app.schedule.DoctorScheduleSlot
import app.model.media.ConsultationModel
import app.model.media.PlatformDoctorSlots
import kotlinx.coroutines.rx2.rxCompletable
import kotlinx.coroutines.rx2.rxSingle
import io.reactivex.Single
import app.payment.WalletResult
import java.util.Calendar

internal class ScheduleRxFacadeImpl(private val scheduleFacade: ScheduleDataSource) : ScheduleRxFacade {

    override fun observeDoctorSlots(doctorMedicalId: String, serviceId: String): Single<PlatformDoctorSlots> {
        // Fetches afresh on each subscription; this class caches nothing between calls.
        return rxSingle { scheduleFacade.getUpcomingSlots(doctorMedicalId, serviceId).getOrThrow() }
    }

    /**
     * Unlike the other members, this calls the source directly on the caller's thread and returns
     * no Rx type; null when no slots are cached for the doctor's service.
     */
    override fun observeSlotAvailability(platformDoctorInfo: ConsultationModel): PlatformDoctorSlots? {
        return scheduleFacade.observeSlots(platformDoctorInfo)
    }

    override fun observeAvailableSlots(platformDoctorInfo: ConsultationModel): Single<PlatformDoctorSlots> {
        return rxSingle { scheduleFacade.getAvailableSlots(platformDoctorInfo).getOrThrow() }
    }

    /**
     * cancellationReason goes to the source unchanged, including null.
     */
    override fun endAppointmentRx(appointmentId: String, cancellationReason: Int?): Single<DoctorScheduleAppointment> {
        return rxSingle { scheduleFacade.endAppointment(appointmentId, cancellationReason).getOrThrow() }
    }

    override fun createAppointmentRx(
        currentContract: ConsultationModel,
        selectedSlot: DoctorScheduleSlot,
        walletResult: WalletResult
    ): Single<DoctorScheduleAppointment> {
        // Because the Single is cold, resubscribing or retrying sends the booking request again.
        return rxSingle { scheduleFacade.createAppointment(currentContract, selectedSlot, walletResult).getOrThrow() }
    }

    override fun observeAppointments(): Single<List<DoctorScheduleAppointment>> {
        return rxSingle { scheduleFacade.getAppointments().getOrThrow() }
    }

    /**
     * Completes without a value. A failure of deleteAppointment arrives as onError.
     */
    fun cancelAppointment(appointment: DoctorScheduleAppointment) =
        rxCompletable { scheduleFacade.deleteAppointment(appointment).getOrThrow() }

    fun editAppointmentDate(
        appointment: DoctorScheduleAppointment,
        newSlot: DoctorScheduleSlot
    ): Single<DoctorScheduleAppointment> {
        // Emits the appointment that editAppointmentDate returns, not the instance passed in.
        return rxSingle { scheduleFacade.editAppointmentDate(appointment, newSlot).getOrThrow() }
    }

    fun getSlots(
        start: Calendar?,
        end: Calendar?,
        doctorId: String?,
        serviceId: String?
    ): Single<PlatformDoctorSlots> {
        // All four arguments may be null and are passed on as they are; getSlotsInRange decides
        // how a missing bound or id is treated.
        return rxSingle { scheduleFacade.getSlotsInRange(start, end, doctorId, serviceId).getOrThrow() }
    }
}
