/*
 * Returns a DoctorSlotPickerViewModel over the schedule data source whatever class is requested,
 * so callers must ask for that class.
 */
package ru.yandex.med.schedule.ui.slots

import androidx.lifecycle.ViewModel
import ru.yandex.med.schedule.ScheduleDataSource

public class DoctorSlotPickerViewModelFactoryImpl(
    private val scheduleFacade: ScheduleDataSource
) : SlotPickerHost {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return DoctorSlotPickerViewModel(scheduleFacade) as T
    }
}
