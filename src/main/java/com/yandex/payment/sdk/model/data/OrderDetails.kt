package com.yandex.payment.sdk.model.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Order details.
 *
 * Includes [currency] — the currency code of the amount.
 *
 * Optional [amount] is a [Double] — an amount of the payment.
 */
@Parcelize
data class OrderDetails(
    val currency: String,
    val amount: Double? = null
) : Parcelable
