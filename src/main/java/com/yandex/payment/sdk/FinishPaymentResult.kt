/*
 * Models the outcome handed to the finish-payment loading screen as a Parcelable with two
 * subtypes. Error carries an optional localized message, and Success is a singleton that writes
 * only a marker int. Each subtype has its own CREATOR, so Android rebuilds the concrete type from
 * a Parcel.
 */
package com.yandex.payment.sdk

import android.os.Parcel
import android.os.Parcelable

/**
 * The private constructor means only the nested Error and Success can extend this class.
 */
abstract class FinishPaymentResult private constructor() : Parcelable {

    data class Error(val localizedText: String?) : FinishPaymentResult() {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(localizedText)
        }

        companion object {

            @JvmField
            val CREATOR = object : Parcelable.Creator<Error> {
                override fun createFromParcel(parcel: Parcel) = Error(parcel.readString())

                override fun newArray(size: Int) = arrayOfNulls<Error>(size)
            }
        }
    }

    object Success : FinishPaymentResult() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Success> {
            // Reads back the marker int that writeToParcel writes. The written 1 restores the
            // singleton, while a 0 gives null.
            override fun createFromParcel(source: Parcel) = if (source.readInt() == 0) null else Success

            override fun newArray(size: Int) = arrayOfNulls<Success>(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
