/*
 * The picker's UI states: Loading while fetching, Loaded with slots keyed by day, and Error
 * carrying the failure.
 */
package ru.yandex.med.schedule.ui.slots

import app.schedule.DoctorScheduleSlot
import java.util.Calendar

sealed class DoctorSlotPickerState() {
    object Loading : DoctorSlotPickerState()
    class Loaded(
        val dayToSlots: Map<Calendar, List<DoctorScheduleSlot>>
    ) : DoctorSlotPickerState()

    class Error(val error: Throwable) : DoctorSlotPickerState()
}
