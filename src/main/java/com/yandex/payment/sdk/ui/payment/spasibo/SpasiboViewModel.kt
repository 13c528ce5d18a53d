/*
 * Runs a payment screen where part of the amount can be paid with Spasibo bonuses. It exposes four
 * LiveData streams that the UI observes: the screen, the pay button, the 3DS or bind views, and
 * the bonus details. init must run first: it builds the option list, preselects an option and
 * starts fetching that option's bonus balance. Each selection reads the coordinator's cache or
 * loads the balance asynchronously, then setSpasiboAmount caps it and validateScreen recomputes
 * the button. onSpasiboPayClick sends a bonus payment or a plain payment through the coordinator,
 * depending on the chosen bonus count.
 */
package com.yandex.payment.sdk.ui.payment.spasibo

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.yandex.payment.sdk.model.PaymentCoordinator
import com.yandex.payment.sdk.model.PreparedCardsStorageHolder
import com.yandex.payment.sdk.model.data.AdditionalPaymentAction
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.ui.common.SelectMethodProps
import com.yandex.payment.sdk.ui.common.fromPaymentOption
import com.yandex.payment.sdk.utils.Result
import shared.payment.kit.logging.ErrorLogger
import shared.payment.kit.model.data.AvailableMethods
import shared.payment.kit.model.data.CardPaymentOption
import shared.payment.kit.model.data.PaymentCard
import shared.payment.kit.model.data.PaymentMethodOption
import shared.payment.kit.model.data.PaymentOption
import shared.payment.kit.model.data.PaymentOptionsBuilder
import kotlin.math.min

/**
 * amountToPay is the full sum due and the upper bound for any bonus amount shown or spent.
 */
internal class SpasiboViewModel(
    application: Application,
    private val coordinator: PaymentCoordinator,
    private val amountToPay: Double,
    private val availableMethods: AvailableMethods
): AndroidViewModel(application){

    sealed class ScreenState {
        object Loading : ScreenState()

        class SelectMethods(
            val methods: SelectMethodProps
        ) : ScreenState()

        object SuccessPay: ScreenState()

        class Error(
            val error: PaymentKitError
        ) : ScreenState()
    }

    sealed class ButtonState {
        object Gone : ButtonState()

        object Loading : ButtonState()

        class Disabled(
            val textForAmount: TextForAmount
        ) : ButtonState()

        class Enabled(
            val textForAmount: TextForAmount
        ) : ButtonState()
    }

    sealed class ExternalViewState {
        class Show3DS(
            val url: String
        ) : ExternalViewState()

        object ShowBind : ExternalViewState()

        object None : ExternalViewState()
    }

    /**
     * rub is what remains after the selected bonuses. For example, 500.0 due with 120 bonuses
     * gives rub 380.0 and spasibo 120.
     */
    data class TextForAmount(
        val rub: Double,
        val spasibo: Int,
        val maxAvailableSpasibo: Double
    )

    /**
     * cvvValid matters only for methods whose info requires a CVN. When useMaxSpasibo is set, the
     * current maximum replaces spasibo.
     */
    data class UserInput(
        val email: String? = null,
        val cvn: String? = null,
        val cvvValid: Boolean = false,
        val spasibo: Int = 0,
        val useMaxSpasibo: Boolean = false
    )

    sealed class SpasiboDetails {
        class Shown(
            val spasibo: Double,
            val remain: Double
        ) : SpasiboDetails()

        object Hidden: SpasiboDetails()
    }

    private val mutableScreenState = MutableLiveData<ScreenState>()
    val screenState = mutableScreenState as LiveData<ScreenState>

    private val mutableButtonState = MutableLiveData<ButtonState>()
    val buttonState = mutableButtonState as LiveData<ButtonState>

    private val mutableExternalViewState = MutableLiveData<ExternalViewState>()
    val externalViewState = mutableExternalViewState as LiveData<ExternalViewState>

    private val mutableSpasiboDetails = MutableLiveData<SpasiboDetails>()
    val spasiboDetails = mutableSpasiboDetails as LiveData<SpasiboDetails>

    /**
     * Read only in init, which also receives it as a parameter.
     */
    private var shouldSelectSpasiboCard = false

    private var spasiboCards: List<PaymentCard> = emptyList()

    private var paymentOptions: List<PaymentOption> = emptyList()

    /**
     * Stays null until an option is selected. While it is null the button stays Disabled. Async
     * balance callbacks compare against it to drop results for an option that is no longer
     * selected.
     */
    private var currentOption: PaymentOption? = null

    /**
     * Already capped at amountToPay by setSpasiboAmount. It stays 0.0 until the first balance
     * arrives.
     */
    private var maxSpasiboAmount: Double = 0.0

    private var lastUserInput: UserInput = UserInput()

    /**
     * Set while a balance for currentOption is pending. While it is set, validateScreen shows
     * Loading whatever the user has typed.
     */
    private var loadingSpasibo: Boolean = false

    fun init(
        shouldSelectSpasiboCard: Boolean,
        spasiboCards: List<PaymentCard>,
        userInput: UserInput
    ) {
        this.shouldSelectSpasiboCard = shouldSelectSpasiboCard
        this.spasiboCards = spasiboCards
        this.lastUserInput = userInput

        // Clears any 3DS or bind view left from an earlier screen state.
        mutableExternalViewState.value = ExternalViewState.None

        var selectedId: String? = null
        // When a Spasibo card must be preselected, the first card option's id is used. first()
        // throws if spasiboCards yields no options.
        if (shouldSelectSpasiboCard) {
            val spasiboCardOptions = PaymentOptionsBuilder()
                .withCards(spasiboCards.toList())
                .build()

            selectedId = spasiboCardOptions.first().id
        }

        // Only enabled methods are passed, with every other AvailableMethods flag set to false,
        // plus the given cards.
        paymentOptions = PaymentOptionsBuilder()
            .withMethods(
                AvailableMethods(availableMethods.methods.filter { it.enabled }.toList(), false, false, false, false, false)
            )
            .withCards(spasiboCards.toList())
            .includeAll()
            .build()

        // prepareProps reads the first cell, so paymentOptions must not be empty here.
        val props = prepareProps(selectedId)

        // Until a balance arrives, the button shows the full amount with zero bonuses.
        mutableButtonState.value = ButtonState.Disabled(TextForAmount(amountToPay, 0, 0.0))
        mutableScreenState.value = ScreenState.SelectMethods(props)
        // If no id was chosen or the id matches no option, nothing is selected and the details
        // stay hidden. The preselection is reported as not made by the user.
        getSelectedMethodById(props.selectedMethodId)?.let { selectPaymentMethod(it, false) } ?: run {
            mutableSpasiboDetails.value = SpasiboDetails.Hidden
        }
    }

    fun onChangeUserInput(
        userInput: UserInput
    ) {
        lastUserInput = userInput

        // Recomputes the button from the new input and the current bonus maximum.
        validateScreen()
    }

    fun onSpasiboPayClick() {
        val callback = object : Result<AdditionalPaymentAction, PaymentKitError>() {
            override fun onFailure(error: PaymentKitError) {
                mutableScreenState.value = ScreenState.Error(error)
            }

            override fun onSuccess(value: AdditionalPaymentAction) {
                when (value) {
                    is AdditionalPaymentAction.NONE -> {
                        // A payment that needs no further action empties the prepared cards
                        // storage before reporting success.
                        PreparedCardsStorageHolder.storage?.cards?.clear()
                        mutableScreenState.value = ScreenState.SuccessPay
                    }
                    is AdditionalPaymentAction.SHOW_3DS -> {
                        mutableExternalViewState.value = ExternalViewState.Show3DS(value.url)
                    }
                    is AdditionalPaymentAction.HIDE_3DS -> {
                        mutableExternalViewState.value = ExternalViewState.None
                    }
                    else -> error("No-op for $value in spasibo")
                }
            }
        }

        // Loading and Gone are set before the option check below.
        mutableScreenState.value = ScreenState.Loading
        mutableButtonState.value = ButtonState.Gone

        ErrorLogger.logInfo("Spasibo is ${lastUserInput.spasibo}, max Spasibo is $maxSpasiboAmount")

        val option = currentOption
        if (option == null) {
            ErrorLogger.logError("Paybutton inconsistently enabled for spasibo")
            return
        }

        // With useMaxSpasibo, a maximum of 250.7 yields 250, because toInt truncates.
        val selectedBonuses: Int = getSelectedBonuses()
        // A positive bonus count goes through spasiboPay, and zero or less through plain pay. Card
        // options pass the card. Other options pass their id and the CVN, or an empty string when
        // there is none.
        if (selectedBonuses > 0) {
            if (option is CardPaymentOption) {
                coordinator.spasiboPay(
                    card = option.card,
                    bonusToRedeem = selectedBonuses,
                    userEmail = lastUserInput.email,
                    result = callback
                )
            } else {
                coordinator.spasiboPay(
                    bonusToRedeem = selectedBonuses,
                    methodId = option.id,
                    cvn = lastUserInput.cvn ?: "",
                    userEmail = lastUserInput.email,
                    result = callback
                )
            }
            return
        } else {
            if (option is CardPaymentOption) {
                coordinator.pay(
                    card = option.card,
                    userEmail = lastUserInput.email,
                    result = callback
                )
            } else {
                coordinator.pay(
                    methodId = option.id,
                    cvn = lastUserInput.cvn ?: "",
                    userEmail = lastUserInput.email,
                    result = callback
                )
            }
            return
        }
    }

    /**
     * The public overload marks the selection as user-made. It throws if the id is not among
     * paymentOptions.
     */
    fun selectPaymentMethod(methodId: String) = selectPaymentMethod(getSelectedMethodById(methodId) ?: throw RuntimeException("Invalid state. Selected method is empty."), true)

    private fun getSelectedMethodById(id: String?): PaymentOption? =
        paymentOptions.find { it.id == id }

    private fun getSelectedBonuses(): Int = if (lastUserInput.useMaxSpasibo) maxSpasiboAmount.toInt() else lastUserInput.spasibo

    /**
     * Records the option and sends its selection tracking event before any balance work.
     */
    private fun selectPaymentMethod(option: PaymentOption, userSelected: Boolean) {
        currentOption = option
        option.trackSelection(userSelected).send()

        // The new-card entry opens the bind view instead of fetching bonuses. The button and
        // loading flag are left as they were.
        if (option.id == "NEW_CARD") {
            mutableExternalViewState.value = ExternalViewState.ShowBind
        } else {
            loadingSpasibo = true

            // A cached balance is applied at once, so no Loading state is shown.
            cachedSpasiboForPaymentOption(option)?.let {
                setSpasiboAmount(it)
            } ?: run {
                mutableButtonState.value = ButtonState.Loading
                mutableSpasiboDetails.value = SpasiboDetails.Hidden

                // Results for an option that is no longer selected are ignored
                val result = object : Result<Double, PaymentKitError>() {
                    override fun onFailure(error: PaymentKitError) {
                        if (option == currentOption) {
                            setSpasiboAmount(0.0)
                        }
                    }

                    override fun onSuccess(value: Double) {
                        if (option == currentOption) {
                            setSpasiboAmount(value)
                        }
                    }
                }
                // The card or method lookup is chosen by option type in
                // loadSpasiboForPaymentOption.
                loadSpasiboForPaymentOption(option, result)
            }
        }
    }

    /**
     * Caps the balance at the amount due. A balance of 800.0 against 500.0 due shows 500.0 with
     * 0.0 remaining, and 120.0 shows 120.0 with 380.0 remaining. A failed load passes 0.0 here.
     */
    private fun setSpasiboAmount(amount: Double) {
        loadingSpasibo = false
        maxSpasiboAmount = min(amount, amountToPay)
        mutableSpasiboDetails.value = SpasiboDetails.Shown(maxSpasiboAmount, amountToPay - maxSpasiboAmount)

        validateScreen()
    }

    /**
     * Checks run in order: pending balance, then no option, then the CVN requirement. The first
     * one that matches decides the button.
     */
    private fun validateScreen() {
        if (loadingSpasibo) {
            mutableButtonState.value = ButtonState.Loading

            return
        }

        val selectedBonuses = getSelectedBonuses()
        // Uses the bonus count the pay click would send, so the text matches the payment.
        val textForAmount = TextForAmount(
            rub = amountToPay - selectedBonuses,
            spasibo = selectedBonuses,
            maxAvailableSpasibo = maxSpasiboAmount
        )
        val option = currentOption

        if (option == null) {
            mutableButtonState.value = ButtonState.Disabled(textForAmount)

            return
        }

        // Only a PaymentMethodOption whose info requires a CVN needs cvvValid. Every other option
        // is enabled once its balance is known.
        mutableButtonState.value = if ((option as? PaymentMethodOption)?.info?.requiresCvn == true && !lastUserInput.cvvValid) {
            ButtonState.Disabled(textForAmount)
        } else {
            ButtonState.Enabled(textForAmount)
        }
    }

    /**
     * Returns the coordinator's cached value for the card or the method id. A null result makes
     * selectPaymentMethod load the balance instead.
     */
    private fun cachedSpasiboForPaymentOption(option: PaymentOption) =
        if (option is CardPaymentOption) {
            coordinator.cachedSpasiboForCard(option.card)
        } else {
            coordinator.cachedSpasiboForMethod(option.id)
        }

    /**
     * Card options are looked up by card and all others by id, matching the cache lookup above.
     */
    private fun loadSpasiboForPaymentOption(option: PaymentOption, result: Result<Double, PaymentKitError>) {
        if (option is CardPaymentOption) {
            coordinator.spasiboForCard(option.card, result)
        } else {
            coordinator.spasiboForMethod(option.id, result)
        }
    }

    /**
     * Builds one cell per payment option in list order, using the application context for display
     * data.
     */
    private fun prepareProps(selectedId: String?): SelectMethodProps {
        val props = paymentOptions.map { SelectMethodProps.CellProps.fromPaymentOption(it, getApplication()) }
        val firstCell = props[0]
        // Without an explicit selection the first cell is preselected unless it is expanded
        return SelectMethodProps(
            cells = props,
            selectedMethodId = selectedId ?: firstCell.takeIf { it.style != SelectMethodProps.CellProps.Style.Expanded }?.id,
            spasiboCardPromo = false
        )
    }
}
