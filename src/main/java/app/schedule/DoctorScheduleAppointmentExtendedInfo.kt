/*
 * Carries the service, specialty, doctor and price texts attached to an appointment, and flattens
 * them into a Parcel. Fields are written and read in one fixed order. The service is written
 * without its class name, while specialty and doctor are written with theirs.
 */
package app.schedule

import android.os.Parcel
import android.os.Parcelable
import app.model.media.PlatformDoctorService
import ru.yandex.med.entity.garvavo.GarvavoDoctor
import ru.yandex.med.entity.garvavo.GarvavoTaxonomy

data class DoctorScheduleAppointmentExtendedInfo(
    val service: PlatformDoctorService,
    val specialty: GarvavoTaxonomy,
    val doctor: GarvavoDoctor,
    val currentPriceText: String,
    val oldPriceText: String?,
    val priceDiscountText: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            // The service is written inline with no flag or class name, so the reader must call
            // PlatformDoctorService.CREATOR directly at this same position.
            service.writeToParcel(this, flags)
            // writeParcelable records the class name, so reading specialty and doctor back needs a
            // class loader to rebuild them.
            writeParcelable(specialty, flags)
            writeParcelable(doctor, flags)
            writeString(currentPriceText)
            writeString(oldPriceText)
            // The old price and discount texts may be written as null and come back as null. Only
            // currentPriceText is asserted non-null when read.
            writeString(priceDiscountText)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DoctorScheduleAppointmentExtendedInfo> = ExtendedInfoCreator()

        class ExtendedInfoCreator : Parcelable.Creator<DoctorScheduleAppointmentExtendedInfo> {
            override fun createFromParcel(parcel: Parcel): DoctorScheduleAppointmentExtendedInfo = with(parcel) {
                DoctorScheduleAppointmentExtendedInfo(
                    service = PlatformDoctorService.CREATOR.createFromParcel(parcel),
                    specialty = readParcelable(DoctorScheduleAppointmentExtendedInfo::class.java.classLoader)!!,
                    doctor = readParcelable(DoctorScheduleAppointmentExtendedInfo::class.java.classLoader)!!,
                    currentPriceText = readString()!!,
                    oldPriceText = readString(),
                    priceDiscountText = readString()
                )
            }

            override fun newArray(size: Int): Array<DoctorScheduleAppointmentExtendedInfo?> = arrayOfNulls(size)
        }
    }
}
