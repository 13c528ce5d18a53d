package ru.yandex.med.network.implementation.entity.schedule

import com.google.gson.annotations.SerializedName

/**
 * Запись на прием
 *
 * @param ends Время окончания записи.
 * @param id Идентификатор записи на прием.
 * @param patientId Идентификатор пациента.
 * @param sessionId Идентификатор сессии.
 * @param starts Время начала записи.
 * @param state Состояние записи
 */
data class AppointmentResponse(
    @SerializedName("starts")
    var starts: String,

    @SerializedName("ends")
    var ends: String,

    @SerializedName("id")
    var id: String,

    @SerializedName("state")
    var state: AppointmentStateResponse,

    @SerializedName("patient_id")
    var patientId: String,

    @SerializedName("session_id")
    var sessionId: String
)
