package ru.yandex.med.network.implementation.entity.schedule

import com.google.gson.annotations.SerializedName

/**
 * Данные для создания записи на прием
 *
 * @param contract Данные услуги и платежных данных
 * @param appointment Информация о записи
 */
data class AppointmentCreateRequest(
    @SerializedName("contract")
    val contract: AppointmentCreatePartialContractRequest,

    @SerializedName("appointment")
    val appointment: AppointmentCreatePartialRequest
)
