/*
 * Holds the checkout screen's state under moxy: the chosen slot, the appointment being edited, and
 * a wallet result that arrived while no view was attached. Changes reach CheckoutView through
 * viewState. Wallet results are buffered by onWalletResult and replayed by sendPendingWalletResult
 * once a view is back. Cancelling or saving an edited appointment runs in a main-thread coroutine
 * scope that onDestroy cancels, and both do nothing while appointment is null.
 */
package ru.yandex.med.ui.checkout

import app.payment.WalletResult
import app.schedule.DoctorScheduleAppointment
import app.schedule.DoctorScheduleSlot
import app.schedule.toSlot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import moxy.MvpPresenter
import ru.yandex.med.entity.schedule.DoctorScheduleAppointmentState
import ru.yandex.med.schedule.ScheduleDataSource

class CheckoutPresenter : MvpPresenter<CheckoutView>() {
    /**
     * Must be assigned before cancelAppointment or saveAppointment launch their work, or the
     * access throws UninitializedPropertyAccessException.
     */
    lateinit var scheduleFacade: ScheduleDataSource

    var pendingWalletResult: WalletResult? = null
    var appointment: DoctorScheduleAppointment? = null

    private var selectedSlot: DoctorScheduleSlot? = null

    /**
     * Uses the main dispatcher, so the viewState calls inside launched blocks run on the UI
     * thread.
     */
    val scope = CoroutineScope(Dispatchers.Main + Job())

    fun getSelectedSlot(): DoctorScheduleSlot? = selectedSlot

    fun setSelectedSlot(slot: DoctorScheduleSlot?) {
        selectedSlot = slot
        viewState.onSlotSelected(slot)
    }

    fun sendPendingWalletResult() {
        pendingWalletResult?.let {
            showWalletResult(it)
            pendingWalletResult = null
        }
    }

    fun onWalletResult(result: WalletResult) {
        // With no view attached, the result is kept until sendPendingWalletResult, replacing any
        // earlier pending one.
        if (attachedViews.isEmpty()) {
            pendingWalletResult = result
        } else {
            showWalletResult(result)
        }
    }

    fun showWalletResult(result: WalletResult) {
        viewState.finishWithWalletResult(result)
    }

    fun cancelAppointment() {
        appointment?.let { appointment ->
            scope.launch {
                viewState.showProgress(true)
                // The block's value is the facade call's result. Its isSuccess and exceptionOrNull
                // decide between onAppointmentCancel and showError, and the progress indicator is
                // hidden in either case.
                run {
                    // A booked appointment is deleted, and any other state is ended through
                    // endAppointment instead.
                    if (appointment.state == DoctorScheduleAppointmentState.booked) {
                        scheduleFacade.deleteAppointment(appointment)
                    } else {
                        scheduleFacade.endAppointment(appointment.id, null)
                    }
                }.apply {
                    if (isSuccess) {
                        viewState.onAppointmentCancel()
                    }
                    exceptionOrNull()?.let { viewState.showError(it) }
                    viewState.showProgress(false)
                }
            }
        }
    }

    fun saveAppointment() {
        appointment?.let { editingAppointment ->
            val currentSlot = selectedSlot
            // The unchanged check runs first, so keeping the appointment's own slot closes the
            // screen as saved without a server request.
            if (currentSlot == editingAppointment.toSlot()) {
                // no changes made
                viewState.onAppointmentSave()
            } else if (currentSlot == null) {
                // no slot selected
                viewState.showNoSlotSelectedError()
            } else {
                scope.launch {
                    viewState.showProgress(true)
                    run {
                        scheduleFacade.editAppointmentDate(
                                editingAppointment,
                                currentSlot
                        )
                    }.apply {
                        if (isSuccess) viewState.onAppointmentSave()
                        exceptionOrNull()?.let { viewState.showError(it) }
                        viewState.showProgress(false)
                    }
                }
            }
        }
    }

    /**
     * setSelectedSlot also calls onSlotSelected(null) on the view, before the conflict error is
     * shown.
     */
    fun clearSelectedSlot() {
        setSelectedSlot(null)
        viewState.showSlotConflictError()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }
}
