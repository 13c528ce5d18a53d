/*
 * Describes a bookable doctor service and flattens it into a Parcel, nesting the optional extended
 * info inline. writeToParcel and ServiceCreator.createFromParcel walk the fields in one fixed
 * order, so any added field must be written and read at the same position on both sides.
 */
package app.model.media

import android.os.Parcel
import android.os.Parcelable

data class PlatformDoctorService(
    val id: String,
    val name: String,
    val description: String,
    val durationInMinutes: Int,
    val mediaTypes: List<String>,
    val isActive: Boolean,
    val extendedInfo: PlatformDoctorServiceExtendedInfo?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(name)
            writeString(description)
            writeInt(durationInMinutes)
            writeStringList(mediaTypes)
            // Booleans travel as an int: 1 for true and 0 for false, and the reader treats any
            // non-zero value as true.
            writeInt(if (isActive) 1 else 0)
            // A presence flag comes before the optional info: 0 means null and nothing follows,
            // while 1 means the extended info's own fields come next in the same parcel.
            if (extendedInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                extendedInfo.writeToParcel(this, flags)
            }
        }
    }

    class ServiceCreator : Parcelable.Creator<PlatformDoctorService> {
        override fun createFromParcel(parcel: Parcel): PlatformDoctorService {
            return parcel.run {
                val id = readString()!!
                val name = readString()!!
                val description = readString()!!
                val durationInMinutes = readInt()
                val mediaTypes = createStringArrayList()!!
                val isActive = readInt() != 0
                val extendedInfo = if (readInt() != 0) {
                    PlatformDoctorServiceExtendedInfo.CREATOR.createFromParcel(parcel)
                } else {
                    null
                }

                PlatformDoctorService(
                    id, name, description, durationInMinutes, mediaTypes, isActive, extendedInfo
                )
            }
        }

        override fun newArray(size: Int): Array<out PlatformDoctorService?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = ServiceCreator()
    }
}
