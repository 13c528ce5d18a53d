/*
 * Maps a price response through Gson into display texts and disclaimers, a flag for whether a
 * payment method is required, a numeric price and a list of AnnotatedPrice entries.
 */
package ru.yandex.med.network.implementation.entity.doctor

import com.google.gson.annotations.SerializedName

/**
 * Here price is a Float, while each AnnotatedPrice holds Double values, so comparing the two needs
 * a conversion. Every text field is a non-null String.
 */
data class PatientPriceResponse(
    @SerializedName("price_text")
    val priceText: String,
    @SerializedName("old_price_text")
    val oldPriceText: String,
    @SerializedName("start_title")
    val startTitle: String,
    @SerializedName("legal_disclaimer")
    val legalDisclaimer: String,
    @SerializedName("disclaimer_doctor")
    val disclaimerDoctor: String,
    @SerializedName("disclaimer_patient")
    val disclaimerPatient: String,
    @SerializedName("expiration_description")
    val expirationDescription: String,
    @SerializedName("consultation_price_text")
    val consultationPriceText: String,
    @SerializedName("consultation_price_title")
    val consultationPriceTitle: String,
    @SerializedName("discount_text")
    val discountText: String,
    @SerializedName("payment_method_required")
    val paymentMethodRequired: Boolean,
    @SerializedName("price")
    val price: Float,
    @SerializedName("annotated_price_list")
    val annotatedPriceList: List<AnnotatedPrice>
)
