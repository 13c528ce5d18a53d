package ru.yandex.med.network.implementation.entity.doctor

import ru.yandex.med.network.implementation.entity.schedule.AppointmentResponse
import ru.yandex.med.network.implementation.entity.schedule.ScheduleSlotResponse
import v9.c_2

/**
 * Only slots, appointments and chatSessions may be null, so callers must tell null apart from an
 * empty list. id is a String, unlike PatientSpecialtyResponse.defaultServiceId.
 */
data class PatientServiceResponse(
    @c_2("id") val id: String,
    @c_2("name") val name: String,
    @c_2("description") val description: String,
    @c_2("duration_in_minutes") val durationInMinutes: Int,
    @c_2("media_types") val mediaTypes: List<String>,
    @c_2("is_active") val isActive: Boolean,
    @c_2("garvavo_contract_id") val garvavoContractId: String,
    @c_2("has_active_session") val hasActiveSession: Boolean,
    @c_2("price") val price: PatientPriceResponse,
    @c_2("slots") val slots: List<ScheduleSlotResponse>?,
    @c_2("appointments") val appointments: List<AppointmentResponse>?,
    @c_2("chat_sessions") val chatSessions: List<PatientChatSessionResponse>?
)
