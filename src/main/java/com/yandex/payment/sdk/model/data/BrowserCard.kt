/*
 * A Parcelable card number with its expiration month and year, all stored as strings.
 */
package com.yandex.payment.sdk.model.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class BrowserCard(
        val number: String,
        val expirationMonth: String,
        val expirationYear: String
) : Parcelable
