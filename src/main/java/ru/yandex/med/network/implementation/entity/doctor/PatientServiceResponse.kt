/*
 * Describes one service of a specialty as Gson reads it from JSON, with each property bound to its
 * snake_case key by @SerializedName, and nests its price plus optional schedule slots,
 * appointments and chat sessions.
 */
package ru.yandex.med.network.implementation.entity.doctor

import ru.yandex.med.network.implementation.entity.schedule.AppointmentResponse
import ru.yandex.med.network.implementation.entity.schedule.ScheduleSlotResponse
import com.google.gson.annotations.SerializedName

/**
 * Only the three lists are nullable, so callers must treat a missing list as null rather than
 * empty.
 */
data class PatientServiceResponse(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
    @SerializedName("description") val description: String,
    @SerializedName("duration_in_minutes") val durationInMinutes: Int,
    @SerializedName("media_types") val mediaTypes: List<String>,
    @SerializedName("is_active") val isActive: Boolean,
    @SerializedName("garvavo_contract_id") val garvavoContractId: String,
    @SerializedName("has_active_session") val hasActiveSession: Boolean,
    @SerializedName("price") val price: PatientPriceResponse,
    @SerializedName("slots") val slots: List<ScheduleSlotResponse>?,
    @SerializedName("appointments") val appointments: List<AppointmentResponse>?,
    @SerializedName("chat_sessions") val chatSessions: List<PatientChatSessionResponse>?
)
