package ru.yandex.med.network.implementation.entity.doctor

import v9.c_2

/**
 * All display texts are non-null Strings. price is a Float while AnnotatedPrice amounts are
 * Double, so comparing them needs widening, and 0.1f widens to 0.10000000149011612.
 */
data class PatientPriceResponse(
    @c_2("price_text")
    val priceText: String,
    @c_2("old_price_text")
    val oldPriceText: String,
    @c_2("start_title")
    val startTitle: String,
    @c_2("legal_disclaimer")
    val legalDisclaimer: String,
    @c_2("disclaimer_doctor")
    val disclaimerDoctor: String,
    @c_2("disclaimer_patient")
    val disclaimerPatient: String,
    @c_2("expiration_description")
    val expirationDescription: String,
    @c_2("consultation_price_text")
    val consultationPriceText: String,
    @c_2("consultation_price_title")
    val consultationPriceTitle: String,
    @c_2("discount_text")
    val discountText: String,
    @c_2("payment_method_required")
    val paymentMethodRequired: Boolean,
    @c_2("price")
    val price: Float,
    @c_2("annotated_price_list")
    val annotatedPriceList: List<AnnotatedPrice>
)
