package app.schedule.slots2

import app.schedule.DoctorScheduleSlot

/**
 * One row of the time slot list: the slot it shows.
 */
data class SlotListItem(val slot: DoctorScheduleSlot)
