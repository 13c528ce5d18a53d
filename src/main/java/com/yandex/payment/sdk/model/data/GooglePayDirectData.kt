/*
 * Parcelable wrapper around one public key string, with its Parcel code generated by @Parcelize.
 */
package com.yandex.payment.sdk.model.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class GooglePayDirectData(val publicKey: String) : Parcelable
