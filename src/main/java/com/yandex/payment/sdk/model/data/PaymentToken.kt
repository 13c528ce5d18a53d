/*
 * Wraps a single non-null token string so it can be passed as a Parcelable, with writeToParcel and
 * CREATOR each handling only that one string.
 */
package com.yandex.payment.sdk.model.data

import android.os.Parcel
import android.os.Parcelable

data class PaymentToken(val token: String) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(token)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentToken> = object : Parcelable.Creator<PaymentToken> {
            override fun createFromParcel(source: Parcel): PaymentToken = with(source) {
                val token = readString()

                // This throws if the parcel yields null. The writer never produces null because
                // token is non-null.
                PaymentToken(token = token!!)
            }

            override fun newArray(size: Int): Array<PaymentToken?> = arrayOfNulls(size)
        }
    }
}
