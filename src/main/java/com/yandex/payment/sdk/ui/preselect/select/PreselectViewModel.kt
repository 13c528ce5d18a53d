/*
 * Drives the payment-method preselection screen. It gets a list of payment methods in one of three
 * ways: passed in, through the external model, or loaded from the list model. It turns that list
 * into ordered internal options and publishes screen states through stateLiveData. init must run
 * first, because every other public method reads paymentOptions, which init resets and the load
 * callbacks fill. From the options it builds props for the selection list or the unbind list,
 * publishes a chosen option to PaymentKitObservable, or switches to card binding for NEW_CARD.
 */
package com.yandex.payment.sdk.ui.preselect.select

import android.app.Application
import android.os.Handler
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.yandex.passport.R
import com.yandex.payment.sdk.model.CardBindingModel
import com.yandex.payment.sdk.model.PaymentKitObservable
import com.yandex.payment.sdk.model.PaymentMethodsListModel
import com.yandex.payment.sdk.model.TextProviderHolder
import com.yandex.payment.sdk.model.toPublicPaymentOption
import com.yandex.payment.sdk.model.data.ExternalPaymentMethodsModel
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.model.data.PaymentOption
import com.yandex.payment.sdk.ui.common.SelectMethodProps
import com.yandex.payment.sdk.ui.common.fromPaymentOption
import com.yandex.payment.sdk.utils.Result
import shared.payment.core.common.EventParams
import shared.payment.core.sdk.internal.Analytics
import shared.payment.core.sdk.internal.InternalPaymentOption
import shared.payment.core.sdk.internal.OptionVisitor
import shared.payment.core.sdk.internal.PaymentMethods
import shared.payment.core.sdk.internal.PaymentOptionsBuilder

internal class PreselectViewModel(
    application: Application,
    private val paymentMethodsListModel: PaymentMethodsListModel,
    private val cardBindingModel: CardBindingModel,
    private val handler: Handler,
    private val defaultPaymentOptionId: String?,
    private val externalPaymentMethodsModel: ExternalPaymentMethodsModel?
) : AndroidViewModel(application) {

    /**
     * Set only when the list model loads methods, and set to null after a successful unbind.
     */
    private val _paymentAvailableMethodsLiveData = MutableLiveData<PaymentMethods?>()
    val paymentAvailableMethodsLiveData: LiveData<PaymentMethods?> = _paymentAvailableMethodsLiveData

    private val _stateLiveData = MutableLiveData<State>()
    val stateLiveData: LiveData<State> = _stateLiveData

    /**
     * Options built by PaymentOptionsBuilder, in the order used for both cell lists. init and
     * updatePaymentOptions replace it, and unbindCard shrinks it.
     */
    private var paymentOptions = mutableListOf<InternalPaymentOption>()

    /**
     * With duplicate ids the first match wins; no match gives null.
     */
    private fun getSelectedMethodById(id: String?): InternalPaymentOption? =
        paymentOptions.firstOrNull { it.id == id }

    /**
     * A loading state is shown first. On success the raw methods are stored and the options
     * rebuilt; on failure an error is shown with the preselect fallback text.
     */
    private fun loadAvailableMethods() {
        _stateLiveData.value = State.Loading(TextProviderHolder.textProvider.preselectLoading)
        paymentMethodsListModel.getPaymentMethods(object : Result<PaymentMethods, PaymentKitError> {
            override fun onSuccess(value: PaymentMethods) {
                _paymentAvailableMethodsLiveData.value = value
                updatePaymentOptions(value)
            }

            override fun onFailure(error: PaymentKitError) {
                _stateLiveData.value = State.Error(
                    error = error,
                    defaultTextResId = TextProviderHolder.textProvider.preselectError
                )
            }
        })
    }

    private fun prepareSelectProps(): SelectMethodProps {
        val cells = paymentOptions.map { option ->
            val style = option.accept(OptionVisitor<SelectMethodProps.CellProps.Style> {
                SelectMethodProps.CellProps.Style.Regular
            }.apply {
                expanded = { SelectMethodProps.CellProps.Style.Expanded }
            })

            // The generated cell is copied only to replace its style with the one chosen above.
            val cell = SelectMethodProps.CellProps.fromPaymentOption(option, getApplication())
            SelectMethodProps.CellProps(
                id = cell.id,
                title = cell.title,
                leftIconResId = cell.leftIconResId,
                rightIconResId = cell.rightIconResId,
                style = style
            )
        }

        // the default option if it can be selected, otherwise the first one
        fun selectMethodCell() =
            cells.find { it.id == defaultPaymentOptionId && it.style != SelectMethodProps.CellProps.Style.Expanded }
                ?: cells[0]

        // Needs at least one cell, since an empty option list makes cells[0] throw. Example: with
        // cells A (Regular) and B (Expanded) and a default id of B, B is skipped and A is picked.
        // If the first cell is itself Expanded, no method is marked selected.
        val methodCell = selectMethodCell()
        val selectedMethod = if (methodCell.style == SelectMethodProps.CellProps.Style.Expanded) {
            null
        } else {
            methodCell.id
        }

        // Analytics fire only when a default id was given: a success event if that id ended up
        // selected, otherwise a failure event, both carrying the requested id.
        if (defaultPaymentOptionId != null) {
            if (selectedMethod == defaultPaymentOptionId) {
                val params = EventParams()
                params.put("value", defaultPaymentOptionId)
                Analytics.reporter.event("default_payment_option_selected", params).report()
            } else {
                val params = EventParams()
                params.put("value", defaultPaymentOptionId)
                Analytics.reporter.event("default_payment_option_selection_failed", params).report()
            }
        }

        return SelectMethodProps(
            items = cells,
            selectedMethodId = selectedMethod,
            animateSelection = false
        )
    }

    private fun prepareUnbindProps(): SelectMethodProps {
        // Keeps only options whose visitor reaches unbind or unbindOther; the rest map to null and
        // are dropped, so the result may be empty.
        val cells = paymentOptions.mapNotNull { option ->
            val style = option.accept(OptionVisitor<SelectMethodProps.CellProps.Style?> {
                null
            }.apply {
                unbind = { SelectMethodProps.CellProps.Style.Unbind }
                unbindOther = { SelectMethodProps.CellProps.Style.Unbind }
            })

            val cell = SelectMethodProps.CellProps.fromPaymentOption(option, getApplication())
            if (style != null) {
                SelectMethodProps.CellProps(
                    id = cell.id,
                    title = cell.title,
                    leftIconResId = cell.leftIconResId,
                    rightIconResId = cell.rightIconResId,
                    style = style
                )
            } else {
                null
            }
        }

        return SelectMethodProps(
            items = cells,
            selectedMethodId = null,
            animateSelection = false
        )
    }

    /**
     * With exactly one option it is chosen at once with the back button disabled; otherwise,
     * including an empty list, the selection list is shown.
     */
    private fun showSelectOrBindCard() {
        if (paymentOptions.size == 1) {
            selectPaymentMethod(false, paymentOptions.single())
        } else {
            showSelect()
        }
    }

    /**
     * Replaces the option list and immediately picks the next screen from its size.
     */
    private fun updatePaymentOptions(paymentMethods: PaymentMethods) {
        paymentOptions = PaymentOptionsBuilder().apply {
            addMethods(paymentMethods)
            showAllMethods = true
        }.build()

        showSelectOrBindCard()
    }

    /**
     * Uses the given methods if present, otherwise the external model's update callback, otherwise
     * a load from the list model. Only that last path fills paymentAvailableMethodsLiveData.
     */
    fun init(paymentMethods: PaymentMethods?) {
        paymentOptions = mutableListOf()
        if (paymentMethods == null) {
            if (externalPaymentMethodsModel != null) {
                _stateLiveData.value = State.Loading(TextProviderHolder.textProvider.preselectLoading)
                externalPaymentMethodsModel.updateOptions { paymentMethods ->
                    updatePaymentOptions(
                        paymentMethods
                    )
                }
            } else {
                loadAvailableMethods()
            }
        } else {
            updatePaymentOptions(paymentMethods)
        }
    }

    /**
     * Selection from the UI keeps the back button enabled; an id that is not in paymentOptions
     * throws.
     */
    fun selectPaymentMethod(id: String?) {
        selectPaymentMethod(
            isBackButtonEnabled = true,
            selectedMethod = getSelectedMethodById(id)
                ?: throw RuntimeException("Invalid state. Selected method is empty.")
        )
    }

    fun showSelect() {
        // Unbind props are built only to learn whether any card can be unbound, which sets the
        // unbind flag of the select state.
        val hasUnbindableCard = prepareUnbindProps().items.isNotEmpty()
        val selectProps = prepareSelectProps()
        _stateLiveData.value = State.SelectMethods(selectProps, hasUnbindableCard)
        val selectedPaymentOption = getSelectedMethodById(selectProps.selectedMethodId)
        // NEW_CARD is not published as a chosen option. A null selection, when the first cell is
        // Expanded, still passes this check and is published as null.
        if (selectedPaymentOption?.id != "NEW_CARD") {
            PaymentKitObservable.changePaymentOptionObserver.newValue(
                selectedPaymentOption?.toPublicPaymentOption()
            )
        }
    }

    /**
     * Throws if the id matches no current option; otherwise the option is converted to its public
     * form.
     */
    fun showSuccessSelect(id: String?) {
        _stateLiveData.value = State.SuccessSelect(
            option = (getSelectedMethodById(id)
                ?: throw RuntimeException("Invalid state. Selected method is empty.")).toPublicPaymentOption()
        )
    }

    /**
     * When nothing is left to unbind, for example after the last card was removed, the screen
     * falls back to selection or binding.
     */
    fun showUnbind() {
        val unbindProps = prepareUnbindProps()
        if (unbindProps.items.isNotEmpty()) {
            _stateLiveData.value = State.UnbindMethods(unbindProps)
        } else {
            showSelectOrBindCard()
        }
    }

    fun unbindCard(position: Int) {
        _stateLiveData.value = State.Loading(TextProviderHolder.textProvider.unbindingLoading)

        // position is an index into paymentOptions as a whole.
        val option = paymentOptions[position]
        cardBindingModel.unbind(option.id, object : Result<Unit, PaymentKitError> {
            override fun onSuccess(value: Unit) {
                // The option is removed locally rather than reloaded, so the delayed showUnbind
                // rebuilds the list from the remaining options after the success state has been
                // shown.
                paymentOptions.remove(option)
                _paymentAvailableMethodsLiveData.value = null
                _stateLiveData.value = State.SuccessUnbind
                // show the unbind list again after 1.5 s
                handler.postDelayed({
                    showUnbind()
                }, 1500)
            }

            // On failure paymentOptions is left unchanged and an error with the unbinding fallback
            // text is shown.
            override fun onFailure(error: PaymentKitError) {
                _stateLiveData.value = State.Error(
                    error = error,
                    defaultTextResId = TextProviderHolder.textProvider.unbindingError
                )
            }
        })
    }

    private fun selectPaymentMethod(
        isBackButtonEnabled: Boolean,
        selectedMethod: InternalPaymentOption
    ) {
        R.style.i(selectedMethod, isBackButtonEnabled).report()
        // NEW_CARD switches to the bind screen. Any other option is published as the current
        // choice, and no state is set here.
        if (selectedMethod.id == "NEW_CARD") {
            _stateLiveData.value = State.Bind(isBackButtonEnabled)
        } else {
            PaymentKitObservable.changePaymentOptionObserver.newValue(selectedMethod.toPublicPaymentOption())
        }
    }

    /**
     * Screen states pushed through stateLiveData; SuccessUnbind carries no data and is one shared
     * object.
     */
    sealed class State {
        class Loading(val textResId: Int) : State()
        class Error(val error: PaymentKitError, val defaultTextResId: Int) : State()
        class Bind(val isBackButtonEnabled: Boolean) : State()
        class SelectMethods(val methods: SelectMethodProps, val isUnbindVisible: Boolean) : State()
        class UnbindMethods(val methods: SelectMethodProps) : State()
        class SuccessSelect(val option: PaymentOption) : State()
        object SuccessUnbind : State()
    }
}
