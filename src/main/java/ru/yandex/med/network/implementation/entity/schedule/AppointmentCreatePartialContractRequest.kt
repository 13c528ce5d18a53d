package ru.yandex.med.network.implementation.entity.schedule

import com.google.gson.annotations.SerializedName

/**
 * Данные услуги и платежных данных для создания записи на прием
 *
 * @param contractDraftId Черновик договора
 * @param paymentMethodId ID способа оплаты
 *
 */
data class AppointmentCreatePartialContractRequest(
    @SerializedName("contract_draft_id")
    val contractDraftId: String,

    @SerializedName("payment_method_id")
    val paymentMethodId: String,
)
