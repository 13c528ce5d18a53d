package ru.yandex.med.network.implementation.entity.schedule

import com.google.gson.annotations.SerializedName

/**
 * Данные для перезаписи записи на прием
 *
 * @param starts Время начала записи
 * @param ends Время окончания записи
 * @param shiftId ID слота расписания на прием
 * @param sessionId Идентификатор сессии
 */
data class AppointmentEditDateRequest(
    @SerializedName("starts")
    val starts: String,

    @SerializedName("ends")
    val ends: String,

    @SerializedName("shift_id")
    val shiftId: String,

    @SerializedName("tmp_session_id")
    val sessionId: String
)
