/*
 * Describes a schedule slot by its start and end times plus shift and service ids, and makes it
 * Parcelable. The parcel holds both Calendars as Serializable objects followed by the two ids, and
 * the creator reads them back in that order.
 */
package app.schedule

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

data class DoctorScheduleSlot(
    val start: Calendar,
    val end: Calendar,
    val shiftId: String,
    val serviceId: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeSerializable(start)
            writeSerializable(end)
            writeString(shiftId)
            writeString(serviceId)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoctorScheduleSlot> = DoctorScheduleSlotCreator()

        class DoctorScheduleSlotCreator : Parcelable.Creator<DoctorScheduleSlot> {
            // The casts and non-null assertions assume the parcel was written by writeToParcel.
            // Any other layout fails with a cast or null error.
            override fun createFromParcel(parcel: Parcel): DoctorScheduleSlot = with(parcel) {
                DoctorScheduleSlot(
                    start = readSerializable() as Calendar,
                    end = readSerializable() as Calendar,
                    shiftId = readString()!!,
                    serviceId = readString()!!
                )
            }

            override fun newArray(size: Int): Array<DoctorScheduleSlot?> = arrayOfNulls(size)
        }
    }
}
