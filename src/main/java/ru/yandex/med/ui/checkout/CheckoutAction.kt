/*
 * A sealed set of checkout actions, all Parcelable, so any variant can be passed through a Parcel.
 * Each of the two data classes writes its two Parcelable fields in a fixed order. A separate
 * Creator class reads them back in that same order, using the payload class's loader.
 * CancelAppointment and UpdateAppointment are the field-less variants.
 */
package ru.yandex.med.ui.checkout

import android.os.Parcel
import android.os.Parcelable
import app.payment.WalletResult
import ru.yandex.med.entity.SessionType
import app.schedule.DoctorScheduleSlot

sealed interface CheckoutAction : Parcelable {

    data class ServiceDoctorResult(
        val sessionType: SessionType,
        val walletResult: WalletResult,
    ) : CheckoutAction {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The order is part of the format: ServiceDoctorResultCreator reads sessionType first
            // and walletResult second.
            parcel.writeParcelable(sessionType, flags)
            parcel.writeParcelable(walletResult, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ServiceDoctorResult>
                = ServiceDoctorResultCreator()
        }
    }

    class ServiceDoctorResultCreator
        : Parcelable.Creator<ServiceDoctorResult> {

        override fun createFromParcel(parcel: Parcel): ServiceDoctorResult {
            // The !! makes a null read for either field throw NullPointerException, so no
            // partially built result is returned.
            return ServiceDoctorResult(
                sessionType = parcel.readParcelable(
                    ServiceDoctorResult::class.java.classLoader)!!,
                walletResult = parcel.readParcelable(
                    ServiceDoctorResult::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<ServiceDoctorResult?> {
            return arrayOfNulls(size)
        }
    }

    data class PlatformDoctorResult(
        val walletResult: WalletResult,
        val selectedSlot: DoctorScheduleSlot,
    ) : CheckoutAction {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(walletResult, flags)
            // selectedSlot comes after walletResult, matching the read order in
            // PlatformDoctorResultCreator.
            parcel.writeParcelable(selectedSlot, flags)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlatformDoctorResult>
                = PlatformDoctorResultCreator()
        }
    }

    class PlatformDoctorResultCreator
        : Parcelable.Creator<PlatformDoctorResult> {

        override fun createFromParcel(parcel: Parcel): PlatformDoctorResult {
            // Fields are read in the same order as they were written. The class loader of
            // PlatformDoctorResult resolves the concrete Parcelable classes.
            return PlatformDoctorResult(
                walletResult = parcel.readParcelable(
                    PlatformDoctorResult::class.java.classLoader)!!,
                selectedSlot = parcel.readParcelable(
                    PlatformDoctorResult::class.java.classLoader)!!,
            )
        }

        override fun newArray(size: Int): Array<PlatformDoctorResult?> {
            return arrayOfNulls(size)
        }
    }
}
