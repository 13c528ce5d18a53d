/*
 * Turns an appointment into a slot with an empty shiftId, and an empty serviceId when there is no
 * extended info.
 */
package app.schedule

fun DoctorScheduleAppointment.toSlot(): DoctorScheduleSlot {
    return DoctorScheduleSlot(
        start = starts,
        end = ends,
        shiftId = "",
        serviceId = extendedInfo?.service?.id.orEmpty()
    )
}
