/*
 * Buckets schedule slots by the Calendar that truncateToDays returns for their start, and a
 * TreeMap keeps those keys in Calendar order.
 */
package app.calendar

import app.schedule.DoctorScheduleSlot
import java.util.Calendar
import java.util.TreeMap
import ru.yandex.med.commons.time.truncateToDays

object AppointmentGrouping {
    @JvmStatic
    fun DoctorScheduleSlot.toCalendar(): Calendar = start.truncateToDays()

    @JvmStatic
    fun groupByDate(slots: List<DoctorScheduleSlot>): Map<Calendar, List<DoctorScheduleSlot>> {
        return TreeMap<Calendar, MutableList<DoctorScheduleSlot>>().apply {
            slots.forEach { appointment ->
                getOrPut(appointment.toCalendar()) { mutableListOf() }
                    .apply { add(appointment) }
            }
        }
    }
}
