/*
 * Implements the schedule repository over a remote schedule API, converting Calendar bounds and
 * slot times to UTC ISO strings and mapping responses into appointment and slot models. Fetched
 * slots are written to the local store before being returned. Both appointment-creation paths
 * build the same request through buildCreateRequest and translate HTTP failures: an
 * unprocessable-entity error about intersecting appointments becomes AppointmentConflictException,
 * while any other HttpException is rethrown unchanged. Only the paid variant requires a payment
 * URL in the response.
 */
package ru.yandex.med.schedule.network

import app.model.media.PlatformDoctorSlots
import app.payment.ErrorType
import app.payment.PaymentInfo
import app.schedule.DoctorScheduleAppointment
import app.schedule.DoctorScheduleSlot
import app.payment.WalletResult
import error2.ErrorMapper
import retrofit2.HttpException
import java.util.Calendar
import ru.yandex.med.commons.time.TimeFormatter
import ru.yandex.med.entity.schedule.DoctorScheduleAppointmentState
import ru.yandex.med.entity.schedule.DoctorScheduleAppointmentStateChangeTrigger
import ru.yandex.med.network.implementation.entity.schedule.AppointmentChangeStateRequest
import ru.yandex.med.network.implementation.entity.schedule.AppointmentCreatePartialContractRequest
import ru.yandex.med.network.implementation.entity.schedule.AppointmentCreatePartialRequest
import ru.yandex.med.network.implementation.entity.schedule.AppointmentCreateRequest
import ru.yandex.med.network.implementation.entity.schedule.AppointmentEditDateRequest
import ru.yandex.med.schedule.ScheduleLocalStore
import ru.yandex.med.schedule.network.AppointmentMapper.toExtendedAppointment
import ru.yandex.med.schedule.network.AppointmentMapper.toExtendedAppointments
import ru.yandex.med.schedule.network.AppointmentMapper.toSlotsByDate
import ru.yandex.med.schedule.ScheduleRepository

class ScheduleNetworkRepository(
  private val slotsCache: ScheduleLocalStore,
  private val scheduleApi: ScheduleApi,
  private val errorMapper: ErrorMapper
) : ScheduleRepository {
  override suspend fun getAppointments(
    from: Calendar,
    to: Calendar,
    statuses: Set<DoctorScheduleAppointmentState>
  ): List<DoctorScheduleAppointment> {
    // State filters are sent as their enum names; an empty set is passed as an empty list.
    return scheduleApi.getAppointments(
        TimeFormatter.formatUtcIso(from),
        TimeFormatter.formatUtcIso(to),
        statuses.map { it.name },
        50
      ).toExtendedAppointments()
  }

  override suspend fun getSlots(
    from: Calendar,
    to: Calendar,
    doctorMedicalId: String,
    serviceId: String
  ): PlatformDoctorSlots {
    val slots = scheduleApi.getSlots(
        TimeFormatter.formatUtcIso(from),
        TimeFormatter.formatUtcIso(to),
        doctorMedicalId,
        serviceId,
        1000
      ).data.toSlotsByDate(serviceId)
    // The store is written only after the fetch and mapping succeed; if the API call throws, this
    // method leaves the local store untouched.
    slotsCache.cacheSlot(doctorMedicalId, serviceId, slots)
    return slots
  }

  override suspend fun createAppointmentWithPayment(
    contractId: String,
    slot: DoctorScheduleSlot,
    source: String
  ): PaymentInfo<ErrorType.PlatformDoctorStatusData> {
    val response = try {
      scheduleApi.createAppointment(buildCreateRequest(contractId, slot, source))
    } catch (e: HttpException) {
      // errorMapper converts the failure into a coded exception; when that is not the intersection
      // error, the original HttpException e is thrown rather than the mapped one.
      throw AppointmentConflictException.tryCreateFrom(errorMapper.toExceptionWithCode(e, true)) ?: e
    }
    // A null paymentUrl makes requireNotNull throw IllegalArgumentException, so a paid booking
    // without a URL fails instead of returning.
    return PaymentInfo(
      paymentUrl = requireNotNull(response.paymentUrl),
      data = ErrorType.PlatformDoctorStatusData(
        sessionId = response.sessionId,
        patientId = response.patientId,
        appointmentId = response.id
      )
    )
  }

  override suspend fun cancelAppointment(appointmentId: String) {
    scheduleApi.cancelAppointment(appointmentId)
  }

  override suspend fun changeAppointmentState(appointmentId: String,
      trigger: DoctorScheduleAppointmentStateChangeTrigger,
      reasonId: Int?
  ): DoctorScheduleAppointment {
    // A null reasonId is sent as cancellation reason 0, and the trigger is sent by its enum name.
    val request = AppointmentChangeStateRequest(
        trigger = trigger.name,
        cancellationReason = reasonId ?: 0
    )
    val result = scheduleApi.changeAppointmentState(appointmentId, request)
    return result.toExtendedAppointment()
  }

  override suspend fun editAppointmentDate(appointmentId: String,
      sessionId: String,
      slot: DoctorScheduleSlot): DoctorScheduleAppointment {
    // Only the time range, shift and session are sent; unlike buildCreateRequest, the slot's
    // serviceId is not included.
    val request = AppointmentEditDateRequest(
        starts = TimeFormatter.formatUtcIso(slot.start),
        ends = TimeFormatter.formatUtcIso(slot.end),
        shiftId = slot.shiftId,
        sessionId = sessionId
    )
    return scheduleApi.editAppointmentDate(appointmentId, request).toExtendedAppointment()
  }

  override suspend fun createAppointment(
    contractId: String,
    slot: DoctorScheduleSlot,
    walletResult: WalletResult
  ): DoctorScheduleAppointment {
    // The payment source is fixed here, whereas createAppointmentWithPayment takes it from the caller.
    val source = "ewapi"
    val response = try {
      scheduleApi.createAppointment(buildCreateRequest(contractId, slot, source))
    } catch (e: HttpException) {
      // Conflicts are translated the same way as in createAppointmentWithPayment.
      throw AppointmentConflictException.tryCreateFrom(errorMapper.toExceptionWithCode(e, true)) ?: e
    }
    // The response is mapped straight to an appointment, with no payment URL check.
    return response.toExtendedAppointment()
  }

  /**
   * Shared by both creation methods: the contract draft id and payment source form the contract
   * part, and the slot's UTC times, shift and service form the appointment part.
   */
  fun buildCreateRequest(
    contractId: String,
    slot: DoctorScheduleSlot,
    paymentSource: String
  ): AppointmentCreateRequest {
    val partialContractRequest = AppointmentCreatePartialContractRequest(
      contractDraftId = contractId,
      paymentMethodId = paymentSource
    )
    val partialRequest = AppointmentCreatePartialRequest(
      starts = TimeFormatter.formatUtcIso(slot.start),
      ends = TimeFormatter.formatUtcIso(slot.end),
      shiftId = slot.shiftId,
      serviceId = slot.serviceId
    )
    return AppointmentCreateRequest(partialContractRequest, partialRequest)
  }

}
