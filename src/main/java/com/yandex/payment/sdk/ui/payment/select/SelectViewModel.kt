/*
 * A view model for a payment-method screen: it takes or loads payment details and then shows one
 * of three things, a bind screen, a single preselected method, or a list of methods. It then
 * starts payment through the coordinator for whichever method the user picks. The UI observes four
 * LiveData streams: payment details, screen state, pay-button state, and external views (3DS, SBP
 * dialog, credit web page). paymentOptions and currentOption hold the offered methods and the
 * selected one; they stay empty until showSelect or showPreselect fills them. Until then,
 * selection and pay calls throw. Each payment gets a completion callback that maps coordinator
 * results to states and drops them after the user cancels.
 */
package com.yandex.payment.sdk.ui.payment.select

import android.app.Application
import android.net.Uri

import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.yandex.payment.sdk.R
import com.yandex.payment.sdk.model.PaymentCoordinator
import com.yandex.payment.sdk.model.PreparedCardsStorageHolder
import com.yandex.payment.sdk.model.TextProviderHolder
import com.yandex.payment.sdk.model.data.AdditionalPaymentAction
import com.yandex.payment.sdk.model.data.BrowserCard
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.model.data.PaymentOption
import com.yandex.payment.sdk.ui.common.SelectMethodProps
import com.yandex.payment.sdk.ui.common.fromPaymentOption
import com.yandex.payment.sdk.ui.common.TinkoffState
import com.yandex.payment.sdk.utils.Result

import com.yandex.xplat.payment.sdk.Analytics
import com.yandex.xplat.payment.sdk.CardMethod
import com.yandex.xplat.payment.sdk.GooglePayMethod
import com.yandex.xplat.payment.sdk.NewCardMethod
import com.yandex.xplat.payment.sdk.PaymentCard
import com.yandex.xplat.payment.sdk.PaymentDetails
import com.yandex.xplat.payment.sdk.PaymentMethod
import com.yandex.xplat.payment.sdk.PaymentMethodsData
import com.yandex.xplat.payment.sdk.PaymentOptionsBuilder
import com.yandex.xplat.payment.sdk.PaymentPollingResult
import com.yandex.xplat.payment.sdk.SbpMethod

/**
 * A non-null preferredOptionId makes the screen skip the list. browserCards is keyed by option ids
 * that start with "browser". defaultEmail is used whenever UserInput carries no email.
 */
@Suppress("LongParameterList")
internal class SelectViewModel(
    application: Application,
    private val coordinator: PaymentCoordinator,
    private val preferredOptionId: String?,
    private val cardToPay: PaymentCard?,
    private val browserCards: Map<String, BrowserCard>,
    private val defaultEmail: String?
) : AndroidViewModel(application) {

    sealed class ScreenState {
        /**
         * waitForPay is true while a payment runs and false while details load. showCancel is set
         * only for the SBP method.
         */
        class Loading(val waitForPay: Boolean, val showCancel: Boolean = false) : ScreenState()

        class Bind(val isBackButtonEnabled: Boolean) : ScreenState()

        class Spasibo(val isBackButtonEnabled: Boolean) : ScreenState()

        class SelectMethods(val methods: SelectMethodProps) : ScreenState()

        class SuccessPay(@StringRes val textResId: Int) : ScreenState()

        class Error(val error: PaymentKitError) : ScreenState()

        object Hide : ScreenState()
    }

    /**
     * Views shown outside the main screen, each carrying the URL or Uri it needs.
     */
    sealed class ExternalViewState {
        class TinkoffCredit(val url: String) : ExternalViewState()

        class SbpDialog(val uri: Uri) : ExternalViewState()

        class Show3DS(val url: String) : ExternalViewState()

        object Hide3DS : ExternalViewState()
    }

    sealed class ButtonState {
        object Gone : ButtonState()

        /**
         * reasonStringRes is null when no explanation text applies, such as a missing email or no
         * selected method.
         */
        class Disabled(val reasonStringRes: Int?) : ButtonState()

        object Enabled : ButtonState()
    }

    /**
     * The defaults count as an unchecked CVV, and they make getEmail fall back to defaultEmail.
     */
    data class UserInput(
        val email: String? = null,
        val cvn: String? = null,
        val cvvValid: Boolean = false
    )

    val paymentDetailsLiveData: LiveData<PaymentDetails>
        get() = _paymentDetailsLiveData
    val screenStateLiveData: LiveData<ScreenState>
            get() = _screenStateLiveData
    val buttonStateLiveData: LiveData<ButtonState>
        get() = _buttonStateLiveData
    val externalViewStateLiveData: LiveData<ExternalViewState>
        get() = _externalViewStateLiveData

    /**
     * The method whose requirements decide the button state. It is set by selectPaymentMethod and
     * showSelect.
     */
    private var currentOption: PaymentMethod? = null

    /**
     * Nothing shown resets this flag, so after a cancel every later callback result is dropped.
     */
    private var userCancelPayment: Boolean = false

    private val _paymentDetailsLiveData = MutableLiveData<PaymentDetails>()
    private val _screenStateLiveData = MutableLiveData<ScreenState>()
    private val _buttonStateLiveData = MutableLiveData<ButtonState>()
    private val _externalViewStateLiveData = MutableLiveData<ExternalViewState>()

    /**
     * Filled by showSelect or showPreselect. Lookups by id only search this list.
     */
    private var paymentOptions: List<PaymentMethod> = emptyList()

    @Suppress("ComplexMethod")
    fun onPayClick(selectedMethodOption: String?, userInput: UserInput) {
        val completionCallback = getCompletionCallback()
        val selectedMethod = getSelectedMethodById(selectedMethodOption)
            ?: throw RuntimeException("Invalid state. Selected method is empty.")

        val email = getEmail(userInput)
        // The loading state is set before the coordinator call, so a result the callback posts
        // afterwards replaces it.
        _screenStateLiveData.value = ScreenState.Loading(
            waitForPay = true,
            showCancel = selectedMethod.id == "SBP_ID"
        )
        _buttonStateLiveData.value = ButtonState.Gone
        when {
            selectedMethod.id == "NEW_CARD" ->
                coordinator.pay(cardToPay!!, email, completionCallback)

            selectedMethod.id == "GOOGLE_PAY" ->
                coordinator.googlePay(email, completionCallback)

            selectedMethod.id == "SBP_ID" ->
                coordinator.sbpPay(email, completionCallback)

            selectedMethod.id.startsWith("browser") -> {
                // Throws when the id has the browser prefix but no matching entry exists in
                // browserCards.
                val browserCard = browserCards[selectedMethod.id]
                    ?: throw RuntimeException("Invalid state. Browser card is empty.")
                coordinator.pay(
                    PaymentCard(
                        browserCard.number,
                        browserCard.expirationMonth,
                        browserCard.expirationYear,
                        userInput.cvn.orEmpty(),
                        false
                    ),
                    email, completionCallback
                )
            }

            else -> coordinator.pay(selectedMethod.id, userInput.cvn.orEmpty(), email, completionCallback)
        }
    }

    private fun validateScreen(userInput: UserInput = UserInput()) {
        _buttonStateLiveData.value = getScreenButtonState(userInput)
    }

    private fun getScreenButtonState(userInput: UserInput): ButtonState {
        // Checks run in order. Example: with no user email and defaultEmail of "", the result is
        // Disabled(null) even for a card that needs a CVV.
        val selectedMethod = getSelectedMethodById(currentOption?.id) ?: return ButtonState.Disabled(null)
        return when {
            getEmail(userInput).isNullOrBlank() -> ButtonState.Disabled(null)
            selectedMethod is CardMethod && selectedMethod.card.requiresCvv && !userInput.cvvValid
            -> ButtonState.Disabled(R.string.paymentsdk_wait_for_cvv_title)
            else -> ButtonState.Enabled
        }
    }

    /**
     * Returns the first method with a matching id, or null for a null or unknown id.
     */
    private fun getSelectedMethodById(methodId: String?) = paymentOptions.find { it.id == methodId }

    /**
     * User-driven selection, always animated. It throws if the id is not offered.
     */
    fun selectPaymentMethod(selectedMethodOption: String?) {
        val selectedMethod = getSelectedMethodById(selectedMethodOption)
            ?: throw RuntimeException("Invalid state. Selected method is empty.")
        selectPaymentMethod(true, selectedMethod)
    }

    fun onChangeUserInput(userInput: UserInput) {
        validateScreen(userInput)
    }

    fun onCancelClick() {
        // Raised before hiding so that any in-flight callback ignores its result.
        userCancelPayment = true
        _screenStateLiveData.value = ScreenState.Hide
    }

    fun init(paymentDetails: PaymentDetails?) {
        // Clears options left from a previous run before details are loaded or used.
        paymentOptions = emptyList()
        if (paymentDetails == null) {
            loadPaymentDetails()
        } else {
            chooseWhatToShow(paymentDetails)
        }
    }

    internal fun chooseWhatToShow(paymentDetails: PaymentDetails) {
        val preferredOptionId = preferredOptionId
        if (preferredOptionId != null) {
            Analytics.events.showMainScreen(true).report()
            // This local list shadows the field, so the field stays untouched until showPreselect
            // sets it.
            val paymentOptions = PaymentOptionsBuilder()
                .add(paymentDetails.methods)
                .showAll(true)
                .build()
            val preselectedMethod = paymentOptions.find { it.id == preferredOptionId }

            when {
                // The credit id is checked before the lookup result, so it opens the web view even
                // when no option has that id.
                this.preferredOptionId == PaymentOption.TINKOFF_CREDIT_ID -> showTinkoffWebView(paymentDetails.tinkoff.creditUrl)
                preselectedMethod == null -> _screenStateLiveData.value = ScreenState.Error(PaymentKitError.internal())
                else -> showPreselect(preselectedMethod)
            }
        } else if (with(paymentDetails.methods) {
                // The bind screen is chosen only when there are no saved options and every other
                // method flag is false.
                options.isEmpty() && !hasGooglePay && !hasSbp && !hasSpasibo && !hasTinkoffCredit && !hasNewCard
            }
        ) {
            Analytics.events.addCard("show_main_screen_add_new_card").report()
            showBind()
        } else {
            Analytics.events.showMainScreen(false).report()
            showSelect(paymentDetails.methods)
        }
    }

    fun setTinkoffCreditFormState(state: TinkoffState) {
        _buttonStateLiveData.value = ButtonState.Gone
        when (state) {
            // Both SUCCESS and APPOINTED wait for the final result. CANCEL hides the screen, and
            // the remaining states show errors.
            TinkoffState.SUCCESS, TinkoffState.APPOINTED -> waitForTinkoffCreditResult()
            TinkoffState.CANCEL -> _screenStateLiveData.value= ScreenState.Hide
            TinkoffState.REJECT -> _screenStateLiveData.value= ScreenState.Error(PaymentKitError.creditRejected())
            TinkoffState.ERROR_RESUME -> _screenStateLiveData.value= ScreenState.Error(PaymentKitError.internal())
        }
    }

    private fun waitForTinkoffCreditResult() {
        val completionCallback = getCompletionCallback()
        _screenStateLiveData.value= ScreenState.Loading(waitForPay = true)
        _buttonStateLiveData.value= ButtonState.Gone
        coordinator.waitForTinkoffCreditResult(completionCallback)
    }

    private fun showTinkoffWebView(url: String?) {
        // A missing credit URL becomes an internal error instead of an empty web view.
        if (url != null) {
            _externalViewStateLiveData.value= ExternalViewState.TinkoffCredit(url)
        } else {
            _screenStateLiveData.value= ScreenState.Error(PaymentKitError.internal())
        }
    }

    private fun showBind() {
        _screenStateLiveData.value= ScreenState.Bind(isBackButtonEnabled = false)
    }

    private fun loadPaymentDetails() {
        _screenStateLiveData.value= ScreenState.Loading(false)
        _buttonStateLiveData.value= ButtonState.Gone
        coordinator.loadPaymentDetails(object : Result<PaymentDetails, PaymentKitError> {
            override fun onSuccess(value: PaymentDetails) {
                // The details are published before the screen is chosen, so observers have them
                // when the new state arrives.
                _paymentDetailsLiveData.value= value
                chooseWhatToShow(value)
            }

            override fun onFailure(error: PaymentKitError) {
                _screenStateLiveData.value= ScreenState.Error(error)
            }
        })
    }

    private fun showSelect(paymentMethodsData: PaymentMethodsData) {
        paymentOptions = PaymentOptionsBuilder().add(paymentMethodsData).showAll(true).build()
        val screenState = ScreenState.SelectMethods(prepareProps())
        _screenStateLiveData.value= screenState

        // A single option is selected at once without animation. Otherwise the first cell's
        // preselected id, if any, becomes currentOption.
        if (paymentOptions.size == 1) {
            selectPaymentMethod(false, paymentOptions.first())
        } else {
            currentOption = getSelectedMethodById(screenState.methods.selectedMethodId)
            validateScreen()
        }
    }

    private fun showPreselect(paymentMethod: PaymentMethod) {
        paymentOptions = listOf(paymentMethod)
        // Pays at once when the method needs no further input: a card without a CVV, Google Pay,
        // SBP, or a new card with cardToPay present. onPayClick finds preferredOptionId because
        // the method was looked up by that id.
        if (paymentMethod is CardMethod && !paymentMethod.card.requiresCvv ||
            paymentMethod is GooglePayMethod || paymentMethod is SbpMethod ||
            paymentMethod is NewCardMethod && cardToPay != null
        ) {
            onPayClick(preferredOptionId, UserInput())
        } else {
            _screenStateLiveData.value= ScreenState.SelectMethods(prepareProps())
            selectPaymentMethod(false, paymentMethod)
        }
    }

    /**
     * Precondition: paymentOptions is non-empty, since props[0] throws on an empty list. The first
     * cell counts as preselected when its style is not Expanded. The last argument records whether
     * a preferred option was given.
     */
    private fun prepareProps(): SelectMethodProps {
        val props = paymentOptions.map { SelectMethodProps.CellProps.fromPaymentOption(it, getApplication()) }

        val isPreselected = props[0].style != SelectMethodProps.CellProps.Style.Expanded

        return SelectMethodProps(props, if (isPreselected) props[0].id else null, preferredOptionId != null)
    }

    private fun selectPaymentMethod(isAnimated: Boolean, selectedMethod: PaymentMethod) {
        currentOption = selectedMethod
        Analytics.events.paymentSelect(selectedMethod, isAnimated).report()
        // isAnimated doubles as the back-button flag for the Bind and Spasibo states. Other
        // methods only recompute the button.
        when (selectedMethod.id) {
            "NEW_CARD" -> _screenStateLiveData.value= ScreenState.Bind(isAnimated)
            "SPASIBO" -> _screenStateLiveData.value= ScreenState.Spasibo(isAnimated)
            else -> validateScreen()
        }
    }

    /**
     * A new callback is made per payment, but they all share the cancel flag above.
     */
    private fun getCompletionCallback(): Result<AdditionalPaymentAction, PaymentKitError> {
        return object : Result<AdditionalPaymentAction, PaymentKitError> {

            override fun onSuccess(value: AdditionalPaymentAction) {
                if (userCancelPayment) {
                    return
                }

                when (value) {
                    is AdditionalPaymentAction.NONE -> {
                        // Prepared cards are cleared only after a successful payment.
                        PreparedCardsStorageHolder.storage?.cards?.clear()
                        _screenStateLiveData.value= ScreenState.SuccessPay(
                            textResId = if (value.pollingResult == PaymentPollingResult.WAIT_FOR_PROCESSING) {
                                TextProviderHolder.textProvider.tinkoffCreditAppointed
                            } else {
                                TextProviderHolder.textProvider.paymentSuccess
                            }
                        )
                    }

                    is AdditionalPaymentAction.SHOW_3DS -> {
                        _externalViewStateLiveData.value= ExternalViewState.Show3DS(value.url)
                    }

                    is AdditionalPaymentAction.HIDE_3DS -> {
                        _externalViewStateLiveData.value= ExternalViewState.Hide3DS
                    }

                    is AdditionalPaymentAction.SHOW_SBP -> {
                        _externalViewStateLiveData.value= ExternalViewState.SbpDialog(value.url)
                    }

                    else -> {
                    }
                }
            }

            override fun onFailure(error: PaymentKitError) {
                // A failure after a cancel is dropped, so the hidden screen does not reappear as
                // an error.
                if (!userCancelPayment) {
                    _screenStateLiveData.value= ScreenState.Error(error)
                }
            }
        }
    }

    /**
     * Only a null email falls back to the default. A user-typed "" stays "" and keeps the button
     * disabled.
     */
    private fun getEmail(userInput: UserInput) = userInput.email ?: defaultEmail

}
