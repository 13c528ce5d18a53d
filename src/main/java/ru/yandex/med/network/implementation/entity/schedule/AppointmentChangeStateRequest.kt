package ru.yandex.med.network.implementation.entity.schedule

import com.google.gson.annotations.SerializedName

/**
 * Смена состояния записи на прием
 *
 * @param trigger Действие, меняющее состояние записи
 * @param cancellationReason Причина отмены записи на прием
 */
data class AppointmentChangeStateRequest(
    @SerializedName("trigger")
    val trigger: String,

    @SerializedName("cancellation_reason")
    val cancellationReason: Int
)
