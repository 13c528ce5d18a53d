package ru.yandex.med.network.implementation.entity.schedule

import json.JsonField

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
    @JsonField("starts")
    var starts: String,

    @JsonField("ends")
    var ends: String,

    @JsonField("id")
    var id: String,

    @JsonField("state")
    var state: AppointmentStateResponse,

    @JsonField("patient_id")
    var patientId: String,

    @JsonField("session_id")
    var sessionId: String
)
