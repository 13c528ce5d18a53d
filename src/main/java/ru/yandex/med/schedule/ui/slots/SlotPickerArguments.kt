/*
 * Hand-written Parcelable arguments for DoctorSlotPicker. writeToParcel and createFromParcel must
 * keep the same field order: doctorId, serviceId, slot, then the strategy name. On read, both ids
 * are asserted non-null, slot may be null, and valueOf throws on an unknown strategy name.
 */
package ru.yandex.med.schedule.ui.slots

import android.os.Parcel
import android.os.Parcelable
import app.schedule.DoctorScheduleSlot

class SlotPickerArguments(
    val doctorId: String,
    val serviceId: String,
    val slot: DoctorScheduleSlot?,
    val dataStrategy : DoctorSlotPicker.DataStrategy
) : Parcelable {
    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(doctorId)
        out.writeString(serviceId)
        out.writeParcelable(slot, i)
        out.writeString(dataStrategy.name)
    }

    class SlotPickerArgumentsCreator : Parcelable.Creator<SlotPickerArguments> {
        override fun createFromParcel(parcel: Parcel): SlotPickerArguments {
            return SlotPickerArguments(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(SlotPickerArguments::class.java.classLoader),
                DoctorSlotPicker.DataStrategy.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<SlotPickerArguments?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR = SlotPickerArgumentsCreator()
    }
}
