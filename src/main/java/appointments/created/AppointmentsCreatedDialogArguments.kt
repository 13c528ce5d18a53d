/*
 * Wraps the created appointment so it can travel in a fragment's arguments Bundle as a Parcelable.
 * writeToParcel writes the appointment as a nested parcelable, and CREATOR reads it back using
 * this class's class loader. Both sides must keep the same single field, in the same order.
 */
package appointments.created

import android.os.Parcel
import android.os.Parcelable
import app.schedule.DoctorScheduleAppointment

internal data class AppointmentsCreatedDialogArguments(
    val appointment: DoctorScheduleAppointment): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(appointment, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AppointmentsCreatedDialogArguments> = AppointmentsCreatedDialogArgumentsCreator()
    }

    class AppointmentsCreatedDialogArgumentsCreator: Parcelable.Creator<AppointmentsCreatedDialogArguments> {

        override fun createFromParcel(parcel: Parcel): AppointmentsCreatedDialogArguments {
            // The !! turns a null appointment read from the parcel into an exception instead of a
            // null argument.
            val appointment = parcel.readParcelable<DoctorScheduleAppointment>(
                AppointmentsCreatedDialogArguments::class.java.classLoader)!!

            return AppointmentsCreatedDialogArguments(appointment)
        }

        override fun newArray(size: Int) = arrayOfNulls<AppointmentsCreatedDialogArguments?>(size)

    }
}
