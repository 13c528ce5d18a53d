/*
 * Holds one appointment in a doctor's schedule and lets it pass through Android Parcels.
 * writeToParcel and the creator must keep the same field order: two Calendars as Serializable,
 * four strings, then a presence flag and the nested extended info.
 */
package app.schedule

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar
import ru.yandex.med.entity.schedule.DoctorScheduleAppointmentState

data class DoctorScheduleAppointment(
    val starts: Calendar,
    val ends: Calendar,
    val id: String,
    val state: DoctorScheduleAppointmentState,
    val patientId: String,
    val sessionId: String,
    val extendedInfo: DoctorScheduleAppointmentExtendedInfo?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeSerializable(starts)
            writeSerializable(ends)
            writeString(id)
            // The state is stored by name, and reading it back calls valueOf, which throws if the
            // name is no longer a constant of the enum.
            writeString(state.name)
            writeString(patientId)
            writeString(sessionId)
            // A flag of 0 means there is no extended info. A flag of 1 means its fields follow
            // inline, to be read by the extended info creator.
            if (extendedInfo == null) {
                writeInt(0)
            } else {
                writeInt(1)
                extendedInfo.writeToParcel(this, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoctorScheduleAppointment> = DoctorScheduleAppointmentCreator()

        class DoctorScheduleAppointmentCreator : Parcelable.Creator<DoctorScheduleAppointment> {
            // Fields are read in write order. The casts and non-null assertions assume the parcel
            // was written by writeToParcel above.
            override fun createFromParcel(parcel: Parcel): DoctorScheduleAppointment = with(parcel) {
                DoctorScheduleAppointment(
                    starts = readSerializable() as Calendar,
                    ends = readSerializable() as Calendar,
                    id = readString()!!,
                    state = DoctorScheduleAppointmentState.valueOf(readString()!!),
                    patientId = readString()!!,
                    sessionId = readString()!!,
                    extendedInfo = if (readInt() == 0) null else DoctorScheduleAppointmentExtendedInfo.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<DoctorScheduleAppointment?> = arrayOfNulls(size)
        }
    }
}
