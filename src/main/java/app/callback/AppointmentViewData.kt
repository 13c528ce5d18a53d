/*
 * Holds the text, image link and date that one appointment row shows. It writes out value equality
 * by hand so the list differ can tell when a row's contents changed. equals and hashCode cover the
 * same eight fields, so equal objects always hash alike.
 */
package app.callback

import java.util.Calendar

class AppointmentViewData(
    val viewDataId: String,
    val doctorImage: String?,
    val doctorSpecialty: String?,
    val doctorName: String,
    val appointmentDate: Calendar,
    val priceText: String,
    val oldPriceText: String?,
    val priceDiscountText: String?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AppointmentViewData) return false

        if (viewDataId != other.viewDataId) return false
        if (doctorImage != other.doctorImage) return false
        if (doctorSpecialty != other.doctorSpecialty) return false
        if (doctorName != other.doctorName) return false
        // Calendar equality also compares the calendar's settings, such as its time zone, not only
        // the instant.
        if (appointmentDate != other.appointmentDate) return false
        if (priceText != other.priceText) return false
        if (oldPriceText != other.oldPriceText) return false
        if (priceDiscountText != other.priceDiscountText) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the id and folds in each field with the multiplier 31; a null field adds 0.
        var result = viewDataId.hashCode()
        result = 31 * result + (doctorImage?.hashCode() ?: 0)
        result = 31 * result + (doctorSpecialty?.hashCode() ?: 0)
        result = 31 * result + doctorName.hashCode()
        result = 31 * result + appointmentDate.hashCode()
        result = 31 * result + priceText.hashCode()
        result = 31 * result + (oldPriceText?.hashCode() ?: 0)
        result = 31 * result + (priceDiscountText?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AppointmentsListItemViewData(viewDataId=$viewDataId, doctorImage=$doctorImage, " +
                "doctorSpecialty=$doctorSpecialty, doctorName=$doctorName, appointmentDate=$appointmentDate, " +
                "priceText=$priceText, oldPriceText=$oldPriceText, priceDiscountText=$priceDiscountText)"
    }
}
