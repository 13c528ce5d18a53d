/*
 * Drives the card binding screen through three LiveData streams that a UI observes: screen
 * outcome, button state and the 3DS web view. At construction it reads two saved-state arguments.
 * If a card id is present it starts verification at once; otherwise it starts Idle with a disabled
 * button. bind() either stores the card locally as a prepared payment option or sends it to
 * bindService, whose callbacks show or hide the challenge page and end in SuccessBind or Error.
 * setValidateResult toggles the button between those steps as the form changes.
 */
package com.yandex.payment.sdk.ui.bind

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.yandex.passport.R.style
import com.yandex.payment.sdk.model.CardBindingModel
import com.yandex.payment.sdk.model.PreparedCardsStorageHolder
import com.yandex.payment.sdk.model.data.BoundCard
import com.yandex.payment.sdk.model.data.CardBindingVerification
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.model.data.PaymentOption
import com.yandex.payment.sdk.utils.Result
import xplat.payment.sdk.card.model.PaymentCard
import xplat.payment.sdk.card.model.PaymentMethod

/**
 * Handles operations with 3DS.
 */
internal class BindViewModel(
    private val bindService: CardBindingModel,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Loading is set before any bindService request; SuccessBind, SuccessPrepare and Error are the
     * outcomes written by the callbacks or by handlePrepare.
     */
    sealed class ScreenState {
        object Idle : ScreenState()
        object Loading : ScreenState()
        class SuccessBind(val card: BoundCard) : ScreenState()
        class SuccessPrepare(val option: PaymentOption) : ScreenState()
        class Error(val error: PaymentKitError) : ScreenState()
    }

    /**
     * Gone is used while a bind or verify request is running; Disabled and Enabled come only from
     * the initial state and setValidateResult.
     */
    sealed class ButtonState {
        object Gone : ButtonState()
        object Disabled : ButtonState()
        object Enabled : ButtonState()
    }

    /**
     * Shown carries the challenge URL from a CHALLENGE_3DS result; the NONE, HIDE_3DS and failure
     * callbacks set Hidden.
     */
    sealed class WebViewState {
        object Hidden : WebViewState()
        class Shown(val url: String) : WebViewState()
    }

    /**
     * Only this class writes the mutable fields, and observers get read-only LiveData.
     * _webViewState has no initial value, so its observers receive nothing until a result arrives.
     */
    private val _screenState = MutableLiveData<ScreenState>()
    private val _buttonState = MutableLiveData<ButtonState>()
    private val _webViewState = MutableLiveData<WebViewState>()

    val buttonState: LiveData<ButtonState>
        get() = _buttonState

    val screenState: LiveData<ScreenState>
        get() = _screenState

    val webViewState: LiveData<WebViewState>
        get() = _webViewState

    /**
     * A missing key falls back to false, so binding through bindService is the default path.
     */
    private val prepareOnly: Boolean = savedStateHandle["ARG_PREPARE_CARD_ONLY"] ?: false
    /**
     * A null or blank id means no verification on start.
     */
    private val verifyCardId: String? = savedStateHandle["ARG_VERIFY_CARD_ID"]

    val isPrepareOnly: Boolean
        get() = prepareOnly

    init {
        // For example, an id of "42" calls verify and sets Loading with the button Gone, while ""
        // or "  " gives Idle with the button Disabled.
        if (verifyCardId != null && verifyCardId.isNotBlank()) {
            verify(verifyCardId)
        } else {
            _screenState.value = ScreenState.Idle
            _buttonState.value = ButtonState.Disabled
        }
    }

    /**
     * This runs synchronously without bindService, so no Loading state is set. The card goes into
     * the storage held by PreparedCardsStorageHolder.
     */
    private fun handlePrepare(card: PaymentCard) {
        // Save card to the prepared cards storage and get its generated ID.
        val holder = PreparedCardsStorageHolder.storage
        // When no storage is set, id stays null and the outer else reports an internal error.
        val id = if (holder != null) {
            holder.storeCard(
                card.number,
                card.expirationMonth,
                card.expirationYear,
                card.saveCard,
            )
        } else {
            null
        }
        if (id != null) {
            // The card is read back from storage by the returned id and passed to
            // style.toPaymentMethod. A missing entry or a null conversion ends in the internal
            // error branch.
            val boundCard: PaymentMethod? = PreparedCardsStorageHolder.storage?.cards?.get(id)
                ?.let { style.toPaymentMethod(id, it) }
            if (boundCard != null) {
                val option = PaymentOption(
                    boundCard.id,
                    boundCard.name,
                    boundCard.type
                )
                _webViewState.value = WebViewState.Hidden
                _screenState.value = ScreenState.SuccessPrepare(option)
            } else {
                // This leaves both the button and the web view state as they were.
                _screenState.value = ScreenState.Error(
                    PaymentKitError.internal()
                )
            }
        } else {
            _screenState.value = ScreenState.Error(
                PaymentKitError.internal()
            )
        }
    }

    /**
     * Loading and Gone are set before the request, so the UI shows work in progress until a
     * callback arrives.
     */
    private fun verify(cardId: String) {
        _screenState.value = ScreenState.Loading
        _buttonState.value = ButtonState.Gone
        bindService.verifyCard(
            cardId,
            object : Result<CardBindingVerification, PaymentKitError>() {
                override fun onSuccess(value: CardBindingVerification) {
                    // Only NONE changes the screen state. CHALLENGE_3DS and HIDE_3DS change just
                    // the web view and leave the screen at Loading until a later callback.
                    when (value) {
                        is CardBindingVerification.NONE -> {
                            _webViewState.value = WebViewState.Hidden
                            _screenState.value = ScreenState.SuccessBind(value.boundCard)
                        }
                        is CardBindingVerification.CHALLENGE_3DS -> {
                            _webViewState.value = WebViewState.Shown(value.url)
                        }
                        is CardBindingVerification.HIDE_3DS -> _webViewState.value =
                            WebViewState.Hidden
                    }
                }

                // A failure hides any open challenge page and passes the error on unchanged.
                override fun onFailure(error: PaymentKitError) {
                    _webViewState.value = WebViewState.Hidden
                    _screenState.value = ScreenState.Error(error)
                }
            }
        )
    }

    /**
     * Stores the card as prepared in prepare-only mode, otherwise binds it through bindService.
     */
    fun bind(card: PaymentCard) {
        if (prepareOnly) {
            handlePrepare(card)
        } else {
            _screenState.value = ScreenState.Loading
            _buttonState.value = ButtonState.Gone
            // The callback handling is the same as in verify: NONE gives SuccessBind, the 3DS
            // variants toggle the web view, and a failure becomes Error.
            bindService.bindCard(card, object : Result<CardBindingVerification, PaymentKitError>() {
                override fun onSuccess(value: CardBindingVerification) {
                    when (value) {
                        is CardBindingVerification.NONE -> {
                            _webViewState.value = WebViewState.Hidden
                            _screenState.value = ScreenState.SuccessBind(value.boundCard)
                        }
                        is CardBindingVerification.CHALLENGE_3DS -> {
                            _webViewState.value = WebViewState.Shown(value.url)
                        }
                        is CardBindingVerification.HIDE_3DS -> _webViewState.value =
                            WebViewState.Hidden
                    }
                }

                override fun onFailure(error: PaymentKitError) {
                    _webViewState.value = WebViewState.Hidden
                    _screenState.value = ScreenState.Error(error)
                }
            })
        }
    }

    /**
     * Sets buttonState.value depending on validateResult value
     */
    fun setValidateResult(validateResult: Boolean) {
        // This overwrites whatever button state is current, including Gone.
        if (validateResult) {
            _buttonState.value = ButtonState.Enabled
        } else {
            _buttonState.value = ButtonState.Disabled
        }
    }

}
