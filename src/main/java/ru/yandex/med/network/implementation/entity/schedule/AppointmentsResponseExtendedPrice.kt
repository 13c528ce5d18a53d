/*
 * Carries the display texts for an appointment price decoded by Gson. The current text defaults to
 * empty, while the old and discount texts stay null when their keys are absent. Callers can read
 * all three but cannot reassign them.
 */
package ru.yandex.med.network.implementation.entity.schedule

import com.google.gson.annotations.SerializedName

class AppointmentsResponseExtendedPrice {
    @SerializedName("current")
    var currentPriceText: String = ""
        private set

    @SerializedName("old")
    var oldPriceText: String? = null
        private set

    @SerializedName("discount")
    var discountText: String? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentsResponseExtendedPrice) return false

        if (currentPriceText != other.currentPriceText) return false
        // The != operator on nullable strings is null-safe: two nulls are equal, but null and any
        // string are not.
        if (oldPriceText != other.oldPriceText) return false
        if (discountText != other.discountText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = currentPriceText.hashCode()
        // A null field adds 0. For example, a price with neither old nor discount text hashes to
        // 31 × (31 × h) = 961h, where h is the current text's hash.
        result = 31 * result + (oldPriceText?.hashCode() ?: 0)
        result = 31 * result + (discountText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppointmentsResponseExtendedPrice(currentPriceText=$currentPriceText, oldPriceText=$oldPriceText, discountText=$discountText)"
    }

}
