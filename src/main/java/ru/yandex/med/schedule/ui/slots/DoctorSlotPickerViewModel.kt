/*
 * Loads slots for the picker and publishes them as DoctorSlotPickerState through BaseViewModel's
 * updateState, starting from Loading.
 */
package ru.yandex.med.schedule.ui.slots

import kotlinx.coroutines.launch
import ru.yandex.med.kit.ui.base.BaseViewModel
import ru.yandex.med.schedule.ScheduleDataSource

class DoctorSlotPickerViewModel(
    private val scheduleFacade: ScheduleDataSource
) : BaseViewModel<DoctorSlotPickerState>() {

    override fun createInitialState(): DoctorSlotPickerState {
        return DoctorSlotPickerState.Loading
    }

    /**
     * Runs in coroutineScope and emits Loading first, so a repeat call shows progress again; it
     * then emits Loaded with the day map on success or Error with the throwable on failure.
     */
    fun loadData(doctorMedicalId: String, serviceId: String) = coroutineScope.launch {
        updateState(DoctorSlotPickerState.Loading)

        scheduleFacade.getUpcomingSlots(doctorMedicalId, serviceId).onSuccess {
            updateState(
                DoctorSlotPickerState.Loaded(
                    it.dayToSlots
                )
            )
        }.onFailure {
            updateState(DoctorSlotPickerState.Error(it))
        }
    }

    // Synchronous variant for DataStrategy.Cache; falls back to an empty map
    fun loadCachedData(doctorMedicalId: String, serviceId: String) {
        // Never emits Loading or Error, so a cache miss shows an empty picker.
        val cachedSlots = scheduleFacade.getCachedSlots(doctorMedicalId, serviceId)
        updateState(DoctorSlotPickerState.Loaded(cachedSlots?.dayToSlots ?: emptyMap()))

    }
}
