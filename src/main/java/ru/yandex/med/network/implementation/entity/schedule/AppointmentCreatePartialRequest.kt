package ru.yandex.med.network.implementation.entity.schedule

import com.google.gson.annotations.SerializedName

/**
 * Информация о записи для создания записи на прием
 *
 * @param starts Время начала записи
 * @param ends Время окончания записи
 * @param shiftId ID слота расписания на прием
 * @param serviceId ID услуги на прием
 *
 */
data class AppointmentCreatePartialRequest(
    @SerializedName("starts")
    val starts: String,

    @SerializedName("ends")
    val ends: String,

    @SerializedName("shift_id")
    val shiftId: String,

    @SerializedName("service_id")
    val serviceId: String
)
