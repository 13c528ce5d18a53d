package com.yandex.payment.sdk.model.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * This is a Merchant information.
 */
@Parcelize
data class Merchant(
    val serviceToken: String
) : Parcelable
