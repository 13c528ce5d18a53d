/*
 * Groups a doctor's schedule slots by the Calendar day they fall on.
 */
package app.model.media

import app.schedule.DoctorScheduleSlot
import java.util.Calendar

data class PlatformDoctorSlots(val dayToSlots: Map<Calendar, List<DoctorScheduleSlot>>)
