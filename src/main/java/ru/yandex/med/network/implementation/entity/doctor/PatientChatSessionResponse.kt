package ru.yandex.med.network.implementation.entity.doctor

import v9.c_2

/**
 * price and regularPrice are Strings here, unlike PatientPriceResponse.price, which is a Float.
 */
data class PatientChatSessionResponse(
    @c_2("id")
    val id: String,
    @c_2("price")
    val price: String,
    @c_2("regular_price")
    val regularPrice: String,
    @c_2("patient_id")
    val patientId: String,
)
