/*
 * A Parcelable pair of a bound card's id and an optional rrn.
 */
package com.yandex.payment.sdk.model.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
internal data class BoundCard(val cardId: String, val rrn: String?) : Parcelable
