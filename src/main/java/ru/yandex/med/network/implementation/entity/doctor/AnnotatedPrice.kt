package ru.yandex.med.network.implementation.entity.doctor

import v9.c_2

/**
 * One entry of PatientPriceResponse.annotatedPriceList; price and commission are Double amounts.
 */
data class AnnotatedPrice(
    @c_2("api")
    val api: String,
    @c_2("price")
    val price: Double,
    @c_2("commission")
    val commission: Double,
)
