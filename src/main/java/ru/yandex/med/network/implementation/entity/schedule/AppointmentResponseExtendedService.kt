package ru.yandex.med.network.implementation.entity.schedule

import json.JsonField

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
    @JsonField("id")
    var id: String,

    @JsonField("name")
    var name: String,

    @JsonField("description")
    var description: String,

    @JsonField("duration_in_minutes")
    var durationInMinutes: Int,

    @JsonField("media_types")
    var mediaTypes: List<String>,

    @JsonField("is_active")
    var isActive: Boolean
)
