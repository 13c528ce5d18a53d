/*
 * A stateless CheckoutAction singleton that crosses a Parcel as a single placeholder int.
 * Unparcelling consumes that int and hands back the same object, so identity and `is` checks still
 * hold after the round trip.
 */
package ru.yandex.med.ui.checkout

import android.os.Parcel
import android.os.Parcelable

data object CancelAppointment : CheckoutAction {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Exactly one int is written here, and createFromParcel must read exactly one back to keep
        // the parcel position aligned.
        parcel.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<CancelAppointment>
        = object : Parcelable.Creator<CancelAppointment> {

        override fun createFromParcel(parcel: Parcel): CancelAppointment {
            parcel.readInt()
            // The singleton is returned instead of a new instance.
            return CancelAppointment
        }

        override fun newArray(size: Int): Array<CancelAppointment?> {
            return arrayOfNulls(size)
        }
    }
}
