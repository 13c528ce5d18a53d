/*
 * Holds one Gson-mapped entry that pairs an api string with its price and commission, both
 * Doubles.
 */
package ru.yandex.med.network.implementation.entity.doctor

import com.google.gson.annotations.SerializedName

data class AnnotatedPrice(
    @SerializedName("api")
    val api: String,
    @SerializedName("price")
    val price: Double,
    @SerializedName("commission")
    val commission: Double,
)
