/*
 * A bottom sheet that lists a doctor's slots by day and passes the tapped slot to a listener
 * before closing. Its arguments come from the fragment bundle: doctor, service, a preselected
 * slot, and whether to load from cache or network. The ViewModel publishes Loading, Loaded or
 * Error states. These are collected for the view's lifetime and rendered by switching visibility
 * of the progress bar, the day container and the slots container. viewModel is lateinit, so
 * onAfterCreate must assign it before onViewCreated or onBundleReady use it.
 */
package ru.yandex.med.schedule.ui.slots

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.schedule.DoctorScheduleSlot
import doctor.slotpicker.SlotPickerInflater
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.yandex.med.kit.ui.base.BaseBottomSheetDialogFragment
import ru.yandex.med.kit.ui.base.StringResourceIds
import ru.yandex.med.schedule.ScheduleLayoutIds

class DoctorSlotPicker(
    private val viewModelFactory: SlotPickerHost
) : BaseBottomSheetDialogFragment() {

    private lateinit var viewHolder: DoctorSlotPickerViews
    private lateinit var args: SlotPickerArguments
    private lateinit var viewModel: DoctorSlotPickerViewModel

    /**
     * Defaults to a no-op, so a selection made before setOnSlotSelectedListener is called is
     * ignored.
     */
    private var onSlotSelected: (DoctorScheduleSlot) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException if the bundle is missing or lacks the arguments under this
        // key.
        args = checkNotNull(
            arguments?.getParcelable(
                "doctor_slot_picker_arguments"
            )
        )
    }

    override fun onContentViewCreated(view: View) {
        viewHolder = DoctorSlotPickerViews(view)
    }

    override fun getLayoutId() = ScheduleLayoutIds.doctorSlotPicker

    override fun onAfterCreate() {
        // Scoped to the activity, so the same ViewModel instance and its current state outlive
        // this sheet and are shared with any other user in that activity.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[DoctorSlotPickerViewModel::class.java]
    }

    override fun getSheetTag(): String {
        return "DoctorSlotPicker"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Closes the sheet once its view is gone; the state-loss variant avoids an exception if
        // state was already saved.
        dismissAllowingStateLoss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is bound to the view lifecycle scope, so it stops when the view is destroyed.
        viewModel.stateFlow.onEach {
            showState(it)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onBundleReady(data: Bundle?) {
        // Cache updates the state synchronously from stored slots, while Network launches a fetch
        // that shows Loading first.
        when(args.dataStrategy){
            DataStrategy.Cache-> viewModel.loadCachedData(args.doctorId, args.serviceId)
            DataStrategy.Network-> viewModel.loadData(args.doctorId, args.serviceId)
        }
    }

    private fun showState(state: DoctorSlotPickerState) {
        when(state){
            is DoctorSlotPickerState.Loaded -> {
                renderData(state)
            }
            is DoctorSlotPickerState.Error -> showError(state)
            DoctorSlotPickerState.Loading -> showLoading()
        }

    }

    private fun renderData(state: DoctorSlotPickerState.Loaded) {
        viewHolder.progressBar.isVisible = false
        viewHolder.dayContainer.isVisible = true
        viewHolder.slotsContainer.isVisible = false
        // Clears earlier day views so repeated Loaded states do not stack pickers.
        viewHolder.dayContainer.removeAllViews()
        viewHolder.dayContainer.addView(SlotPickerInflater().createView(
            viewHolder.dayContainer,
            state.dayToSlots,
            args.slot
        ) {
            // Reports the slot first and then dismisses the sheet.
            onSlotSelected(it)
            dismiss()
        })

    }

    private fun showError(state: DoctorSlotPickerState.Error) {
        state.error.toString()
        viewHolder.progressBar.isVisible = false
        viewHolder.dayContainer.isVisible = false
        viewHolder.slotsContainer.isVisible = true
        viewHolder.titleView.setText(StringResourceIds.retryButtonId)
    }

    private fun showLoading() {
        viewHolder.progressBar.isVisible = true
        viewHolder.dayContainer.isVisible = false
        viewHolder.slotsContainer.isVisible = false
    }

    fun setOnSlotSelectedListener(onSlotSelected: (DoctorScheduleSlot) -> Unit) {
        this.onSlotSelected = onSlotSelected
    }

    /**
     * Stored in SlotPickerArguments by constant name and restored with valueOf.
     */
    enum class DataStrategy {
        Cache,Network
    }

    companion object {

    }
}
