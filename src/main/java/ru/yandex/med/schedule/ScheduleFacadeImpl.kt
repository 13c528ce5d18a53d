/*
 * Serves schedule data by delegating to a local slot store and a ScheduleRepository. Cache lookups
 * are synchronous. Each suspending call first pulls ids out of its arguments, then runs the
 * repository call through runInBackground on the IO dispatcher, so a thrown error comes back as a
 * failed Result. Slot and appointment queries cover the same window, from now to 30 days ahead.
 * getAvailableSlots feeds getUpcomingSlots, which in turn feeds getSlotsInRange.
 */
package ru.yandex.med.schedule

import app.model.media.ConsultationModel
import app.model.media.PlatformDoctorSlots
import app.payment.WalletResult
import app.schedule.DoctorScheduleAppointment
import app.schedule.DoctorScheduleSlot
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.yandex.med.commons.time.copy
import ru.yandex.med.entity.schedule.DoctorScheduleAppointmentState
import ru.yandex.med.entity.schedule.DoctorScheduleAppointmentStateChangeTrigger

class ScheduleFacadeImpl internal constructor(
    private val slotsCache: ScheduleLocalStore,
    private val scheduleRepository: ScheduleRepository
) : ScheduleDataSource {

    override fun observeSlots(platformDoctorInfo: ConsultationModel): PlatformDoctorSlots? {
        // A missing doctor or service id yields null here, while getAvailableSlots returns a failure for
        // the same input.
        val doctorMedId = platformDoctorInfo.doctor.medicalId ?: return null
        val serviceId = platformDoctorInfo.service?.id ?: return null
        return getCachedSlots(doctorMedId, serviceId)
    }

    override suspend fun getAppointments(): Result<List<DoctorScheduleAppointment>> {
        // The window runs from the current moment to 30 calendar days later at the same time of
        // day, so a call made on 10 March covers up to 9 April.
        val start = Calendar.getInstance()
        val end = start.copy { add(Calendar.DATE, 30) }
        val relevantStates = setOf(
            DoctorScheduleAppointmentState.created, DoctorScheduleAppointmentState.booked,
            DoctorScheduleAppointmentState.started
        )

        return runInBackground {
            val appointments = scheduleRepository.getAppointments(start, end, relevantStates)
            // The states are passed to the repository and also checked again here, so only
            // created, booked or started appointments reach the caller whatever the repository
            // returns.
            appointments.filter { it.state in relevantStates }
        }
    }

    override suspend fun createAppointment(
        platformDoctorInfo: ConsultationModel,
        selectedSlot: DoctorScheduleSlot,
        walletResult: WalletResult
    ): Result<DoctorScheduleAppointment> {
        // Returns a failure without calling the repository when the contract id is null at any
        // step of the service and extendedInfo chain.
        val id = platformDoctorInfo.service?.extendedInfo?.garvavoContractId
            ?: return Result.failure(IllegalArgumentException("Service garvavoContractId is null"))
        return runInBackground {
            scheduleRepository.createAppointment(id, selectedSlot, walletResult)
        }
    }

    override fun getCachedSlots(doctorMedicalId: String, serviceId: String): PlatformDoctorSlots? {
        // Reads only the local store and makes no repository call, so null means nothing is stored
        // for that doctor and service pair.
        return slotsCache.getCachedSlot(doctorMedicalId, serviceId)
    }

    override suspend fun getAvailableSlots(platformDoctorInfo: ConsultationModel): Result<PlatformDoctorSlots> {
        // The service id is checked before the doctor's medical id, so when both are missing the
        // failure message names the service.
        val serviceId = platformDoctorInfo.service?.id
            ?: return Result.failure(IllegalArgumentException("Service id is null"))
        val doctorMedicalId = platformDoctorInfo.doctor.medicalId
            ?: return Result.failure(IllegalArgumentException("Doctor medicalId is null"))
        return getUpcomingSlots(doctorMedicalId, serviceId)
    }

    // Runs the block on a background dispatcher and wraps its outcome in a Result.
    suspend fun <T> runInBackground(block: suspend () -> T): Result<T> {
        return try {
            // withContext rethrows anything thrown by the block in the calling coroutine, and the
            // catch below turns it into Result.failure, so the methods using this helper report
            // errors as values rather than as exceptions.
            Result.success(withContext(Dispatchers.IO) {
                block()
            })
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    override suspend fun editAppointmentDate(
        appointment: DoctorScheduleAppointment,
        newSlot: DoctorScheduleSlot
    ): Result<DoctorScheduleAppointment> {
        return runInBackground {
            // Only the appointment's id and session id are forwarded; the rest of the appointment
            // object is not sent.
            scheduleRepository.editAppointmentDate(appointment.id, appointment.sessionId, newSlot)
        }
    }

    override suspend fun getSlotsInRange(
        start: Calendar,
        end: Calendar,
        doctorMedicalId: String,
        serviceId: String
    ): Result<PlatformDoctorSlots> {
        return runInBackground {
            scheduleRepository.getSlots(start, end, doctorMedicalId, serviceId)
        }
    }

    override suspend fun getUpcomingSlots(doctorMedicalId: String, serviceId: String): Result<PlatformDoctorSlots> {
        val start = Calendar.getInstance()
        // Same 30-day window as getAppointments.
        val end = start.copy { add(Calendar.DATE, 30) }
        // Delegating here means the repository call still runs through runInBackground.
        return getSlotsInRange(start, end, doctorMedicalId, serviceId)
    }

    override suspend fun endAppointment(appointmentId: String, reason: Int?): Result<DoctorScheduleAppointment> {
        return runInBackground {
            // Ending an appointment is a generic state change with the end trigger; the nullable
            // reason is passed through unchanged.
            scheduleRepository.changeAppointmentState(
                appointmentId,
                DoctorScheduleAppointmentStateChangeTrigger.end, reason
            )
        }
    }

    override suspend fun deleteAppointment(appointment: DoctorScheduleAppointment): Result<Unit> {
        return runInBackground {
            // Deletion is carried out as a repository cancellation by appointment id alone.
            scheduleRepository.cancelAppointment(appointment.id)
        }
    }
}
