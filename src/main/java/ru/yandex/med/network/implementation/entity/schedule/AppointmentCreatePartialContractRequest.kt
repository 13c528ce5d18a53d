package ru.yandex.med.network.implementation.entity.schedule

import json.JsonField

/**
 * Данные услуги и платежных данных для создания записи на прием
 *
 * @param contractDraftId Черновик договора
 * @param paymentMethodId ID способа оплаты
 *
 */
data class AppointmentCreatePartialContractRequest(
    @JsonField("contract_draft_id")
    val contractDraftId: String,

    @JsonField("payment_method_id")
    val paymentMethodId: String,
)
