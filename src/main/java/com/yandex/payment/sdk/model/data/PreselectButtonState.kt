/*
 * Holds a button's active flag, total and optional subtotal, and parcels them as an int flag, a
 * double, and a presence int. The subtotal double follows only when it is present.
 */
package com.yandex.payment.sdk.model.data

import android.os.Parcel
import android.os.Parcelable

data class PreselectButtonState(
    val active: Boolean,
    val total: Double,
    val subTotal: Double?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The Boolean is stored as int 1 or 0, and the reader treats any nonzero value as true.
        writeInt(if (active) 1 else 0)
        writeDouble(total)
        // presence flag precedes the optional subtotal
        if (subTotal != null) {
            writeInt(1)
            writeDouble(subTotal)
        } else {
            writeInt(0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreselectButtonState> = object : Parcelable.Creator<PreselectButtonState> {
            override fun createFromParcel(source: Parcel): PreselectButtonState = with(source) {
                val active = readInt()
                val total = readDouble()
                // The presence flag must be read before the subtotal. For example, 1, 99.5, 1,
                // 80.0 gives subTotal 80.0, while 1, 99.5, 0 gives null and reads nothing further.
                val hasSubtotal = readInt()

                PreselectButtonState(
                    active = active != 0,
                    total = total,
                    subTotal = if (hasSubtotal != 0) {
                        // This read runs only after hasSubtotal was read, which keeps the parcel
                        // position in step with the writer.
                        readDouble()
                    } else {
                        null
                    }
                )
            }

            override fun newArray(size: Int): Array<PreselectButtonState?> = arrayOfNulls(size)
        }
    }
}
