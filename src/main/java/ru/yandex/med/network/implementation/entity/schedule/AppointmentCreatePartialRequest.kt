package ru.yandex.med.network.implementation.entity.schedule

import json.JsonField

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
    @JsonField("starts")
    val starts: String,

    @JsonField("ends")
    val ends: String,

    @JsonField("shift_id")
    val shiftId: String,

    @JsonField("service_id")
    val serviceId: String
)
