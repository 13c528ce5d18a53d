package ru.yandex.med.network.implementation.entity.schedule

import com.google.gson.annotations.SerializedName

/**
 * Данные за прием
 *
 * @param description Описание услуги
 * @param durationInMinutes Продолжительность услуги в минутах
 * @param id Идентификатор услуги
 * @param isActive Признак активности услуги
 * @param mediaTypes Поддерживаемые услугой типы связи
 * @param name Название услуги
 */
data class AppointmentResponseExtendedService(
    @SerializedName("id")
    var id: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("description")
    var description: String,

    @SerializedName("duration_in_minutes")
    var durationInMinutes: Int,

    @SerializedName("media_types")
    var mediaTypes: List<String>,

    @SerializedName("is_active")
    var isActive: Boolean
)
