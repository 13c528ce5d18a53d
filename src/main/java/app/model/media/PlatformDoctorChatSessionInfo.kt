/*
 * Carries one chat session's id, price, regular price and patient id across Android component
 * boundaries as a Parcel. writeToParcel writes the four strings in a fixed order and the CREATOR
 * reads them back in that same order, so both sides must change together.
 */
package app.model.media

import android.os.Parcel
import android.os.Parcelable

data class PlatformDoctorChatSessionInfo(
    val id: String,
    val price: String,
    val regularPrice: String,
    val patientId: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(id)
            writeString(price)
            writeString(regularPrice)
            writeString(patientId)
        }
    }

    class ChatSessionInfoCreator : Parcelable.Creator<PlatformDoctorChatSessionInfo> {
        override fun createFromParcel(parcel: Parcel): PlatformDoctorChatSessionInfo {
            return parcel.run {
                PlatformDoctorChatSessionInfo(readString()!!, readString()!!, readString()!!, readString()!!)
            }
        }

        override fun newArray(size: Int): Array<out PlatformDoctorChatSessionInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR = ChatSessionInfoCreator()
    }
}
