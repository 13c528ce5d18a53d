/*
 * Holds the contract id, active-session flag, appointments and chat sessions attached to a
 * service, and parcels them inline rather than as nested Parcelables. Each list is written as a
 * count followed by that many items, each writing itself; the creator reads the count, then calls
 * the item type's CREATOR that many times, so the order of the lists matters.
 */
package app.model.media

import android.os.Parcel
import android.os.Parcelable
import app.schedule.DoctorScheduleAppointment

data class PlatformDoctorServiceExtendedInfo(
    val garvavoContractId: String,
    val hasActiveSession: Boolean,
    val appointments: List<DoctorScheduleAppointment>,
    val chatSessionsInfo: List<PlatformDoctorChatSessionInfo>
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(garvavoContractId)
            writeInt(if (hasActiveSession) 1 else 0)
            // Example: two appointments write the int 2, then both appointments' fields back to
            // back; an empty list writes just 0.
            writeInt(appointments.size)
            appointments.forEach { it.writeToParcel(this, flags) }
            writeInt(chatSessionsInfo.size)
            chatSessionsInfo.forEach { it.writeToParcel(this, flags) }
        }
    }

    class ExtendedInfoCreator : Parcelable.Creator<PlatformDoctorServiceExtendedInfo> {
        override fun createFromParcel(parcel: Parcel): PlatformDoctorServiceExtendedInfo {
            return parcel.run {
                val garvavoContractId = readString()!!
                val hasActiveSession = readInt() != 0
                val appointmentsSize = readInt()
                // The count sizes the list up front; a count of 0 gives an empty list and the loop
                // does not run.
                val appointments = ArrayList<DoctorScheduleAppointment>(appointmentsSize)
                repeat(appointmentsSize) {
                    appointments.add(DoctorScheduleAppointment.CREATOR.createFromParcel(parcel))
                }
                val chatSessionsSize = readInt()
                val chatSessionsInfo = ArrayList<PlatformDoctorChatSessionInfo>(chatSessionsSize)
                repeat(chatSessionsSize) {
                    chatSessionsInfo.add(PlatformDoctorChatSessionInfo.CREATOR.createFromParcel(parcel))
                }

                PlatformDoctorServiceExtendedInfo(
                    garvavoContractId, hasActiveSession, appointments, chatSessionsInfo
                )
            }
        }

        override fun newArray(size: Int): Array<PlatformDoctorServiceExtendedInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = ExtendedInfoCreator()
    }
}
