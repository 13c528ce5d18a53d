package ru.yandex.med.network.implementation.entity.schedule

import json.JsonField

/**
 * Смена состояния записи на прием
 *
 * @param trigger Действие, меняющее состояние записи
 * @param cancellationReason Причина отмены записи на прием
 */
data class AppointmentChangeStateRequest(
    @JsonField("trigger")
    val trigger: String,

    @JsonField("cancellation_reason")
    val cancellationReason: Int
)
