/*
 * Turns a schedule appointment into the data one list row shows, taking the doctor, specialty and
 * price fields from its extended info.
 */
package app.callback

import app.schedule.DoctorScheduleAppointment

fun DoctorScheduleAppointment.toViewData(): AppointmentViewData? {
    // Without extended info there is nothing to show, so this yields null, and AppointmentsView
    // drops such rows.
    val extendedInfo = extendedInfo ?: return null
    return AppointmentViewData(
        viewDataId = id,
        doctorImage = extendedInfo.doctor.avatar,
        doctorSpecialty = extendedInfo.specialty.caption,
        doctorName = extendedInfo.doctor.shortName,
        appointmentDate = starts,
        priceText = extendedInfo.currentPriceText,
        oldPriceText = extendedInfo.oldPriceText,
        priceDiscountText = extendedInfo.priceDiscountText
    )
}
