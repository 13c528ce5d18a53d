/*
 * Holds one calendar day and the slots offered on it, as one row of the picker list.
 */
package doctor.slotpicker

import java.util.Calendar
import app.schedule.DoctorScheduleSlot

data class SlotDayData(
    val date: Calendar,
    val slots: List<DoctorScheduleSlot>,
) {
    override fun toString(): String =
        "DoctorVerticalSlotPickerListViewData(date=$date, slots=$slots)"
}
