package ru.yandex.med.network.implementation.entity.schedule

import json.JsonField

/**
 * Данные для создания записи на прием
 *
 * @param contract Данные услуги и платежных данных
 * @param appointment Информация о записи
 */
data class AppointmentCreateRequest(
    @JsonField("contract")
    val contract: AppointmentCreatePartialContractRequest,

    @JsonField("appointment")
    val appointment: AppointmentCreatePartialRequest
)
