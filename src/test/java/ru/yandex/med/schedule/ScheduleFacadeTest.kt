package ru.yandex.med.schedule

import app.model.media.PlatformDoctorSlots
import app.payment.ErrorType
import app.payment.PaymentInfo
import app.payment.WalletResult
import app.schedule.DoctorScheduleAppointment
import app.schedule.DoctorScheduleSlot
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.yandex.med.entity.schedule.DoctorScheduleAppointmentState
import ru.yandex.med.entity.schedule.DoctorScheduleAppointmentStateChangeTrigger

/** Listing and cancelling appointments through the schedule facade that the DI graph builds. */
class ScheduleFacadeTest {

    /**
     * Ids handed to cancelAppointment, in call order.
     */
    private val cancelled = mutableListOf<String>()

    private val repository = object : ScheduleRepository {
        // Ignores the range and the states filter and returns every state, so any filtering seen
        // in the result is done by the facade.
        override suspend fun getAppointments(
            from: Calendar, to: Calendar, states: Set<DoctorScheduleAppointmentState>
        ): List<DoctorScheduleAppointment> =
            DoctorScheduleAppointmentState.values().map { appointment(it.name, it) }

        override suspend fun cancelAppointment(type: String) {
            cancelled += type
        }

        override suspend fun editAppointmentDate(appointmentId: String, sessionId: String, slot: DoctorScheduleSlot) = TODO()
        override suspend fun changeAppointmentState(
            appointmentId: String, trigger: DoctorScheduleAppointmentStateChangeTrigger, number: Int?
        ) = TODO()
        override suspend fun createAppointment(contractId: String, slot: DoctorScheduleSlot, walletResult: WalletResult) = TODO()
        override suspend fun getSlots(targetTime: Calendar, startDate: Calendar, time: String, limit: String): PlatformDoctorSlots = TODO()
        override suspend fun createAppointmentWithPayment(
            appointmentId: String, slot: DoctorScheduleSlot, value: String
        ): PaymentInfo<ErrorType.PlatformDoctorStatusData> = TODO()
    }

    private val store = object : ScheduleLocalStore {
        override fun cacheSlot(doctorId: String, serviceId: String, platformDoctorSlots: PlatformDoctorSlots?) {}
        override fun getCachedSlot(doctorId: String, serviceId: String): PlatformDoctorSlots? = null
    }

    /**
     * Both times are the current moment, and the id doubles as the state's name, so a listed id
     * names its state.
     */
    private fun appointment(id: String, state: DoctorScheduleAppointmentState) =
        DoctorScheduleAppointment(Calendar.getInstance(), Calendar.getInstance(), id, state, "patient", "session", null)

    @Test
    fun listsOnlyComingAppointmentsAndCancelsOneById() = runBlocking {
        val facade = ScheduleFacadeFactory.create({ store }, { repository }).get()

        val listed = facade.getAppointments().getOrThrow()
        // Of all the states, only created, booked and started come back.
        assertEquals(listOf("created", "booked", "started"), listed.map { it.id })

        // listed[1] is the booked appointment, so deleting it passes the id booked to
        // cancelAppointment.
        assertTrue(facade.deleteAppointment(listed[1]).isSuccess)
        assertEquals(listOf("booked"), cancelled)
    }
}
