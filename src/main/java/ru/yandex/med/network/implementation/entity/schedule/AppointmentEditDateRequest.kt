package ru.yandex.med.network.implementation.entity.schedule

import json.JsonField

/**
 * Данные для перезаписи записи на прием
 *
 * @param starts Время начала записи
 * @param ends Время окончания записи
 * @param shiftId ID слота расписания на прием
 * @param sessionId Идентификатор сессии
 */
data class AppointmentEditDateRequest(
    @JsonField("starts")
    val starts: String,

    @JsonField("ends")
    val ends: String,

    @JsonField("shift_id")
    val shiftId: String,

    @JsonField("tmp_session_id")
    val sessionId: String
)
