/*
 * Runs one payment session against a PaymentRequestSynchronizer and reports progress through
 * PaymentCallbacks. initialize must succeed first, because it loads the PaymentDetails that pay
 * and shouldShowCvv read. pay stores the chosen method and its completion, then either starts a
 * synchronizer operation or waits for the caller to answer through provideCvv or payNewCard. Every
 * operation goes through handlePolling, which moves the result to the main thread before it
 * reaches the stored completion.
 */
package com.yandex.payment.sdk.api.impl

import android.net.Uri
import com.yandex.payment.sdk.api.PaymentApi
import com.yandex.payment.sdk.api.types.CardId
import com.yandex.payment.sdk.api.types.PaymentCallbacks
import com.yandex.payment.sdk.api.types.PaymentMethod
import com.yandex.payment.sdk.model.data.Payer
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.utils.Result
import com.yandex.payment.sdk.utils.assertOnUiThread
import com.yandex.payment.sdk.utils.onMain
import com.yandex.xplat.payment.sdk.PaymentPollingResult
import com.yandex.xplat.payment.sdk.PaymentRequestSynchronizer
import shared.platform.payments.common.ChallengeUri
import shared.platform.payments.common.FileSystemOperation
import shared.platform.payments.sdk.model.ChallengeCallback
import shared.platform.payments.sdk.model.PaymentCard
import shared.platform.payments.sdk.model.PaymentDetails

internal class PaymentProcessing(
    private val synchronizer: PaymentRequestSynchronizer,
    private val paymentCallbacks: PaymentCallbacks,
    private val payer: Payer,
    private val finalizePaymentCallback: () -> Unit
) : PaymentApi.Payment {
    /**
     * Set only when initialize succeeds; until then pay fails with an internal error and
     * shouldShowCvv returns false.
     */
    private var paymentDetails: PaymentDetails? = null
    /**
     * Lets provideCvv and payNewCard act only when the latest pay call chose a matching flow.
     */
    private var suppliedMethod: PaymentMethod? = null
    /**
     * Holds the completion from the latest pay call; until pay stores one, failures and successes
     * reported here go nowhere.
     */
    private var completion: Result<Unit, PaymentKitError>? = null

    /**
     * pay passes an empty CVV here for saved cards whose verifyCvv is false.
     */
    private fun cardPayment(method: PaymentMethod.Card, cvv: String) {
        handlePolling(
            synchronizer.cardPay(
                method.id.value,
                cvv,
                payer.email,
                DefaultChallengeCallback(paymentCallbacks)
            )
        )
    }

    /**
     * Stops polling and finalizes before reporting an internal error to any pending pay
     * completion.
     */
    override fun cancel() {
        synchronizer.paymentPoller.cancel()
        finalizePaymentCallback()
        handleFailure(PaymentKitError.internal())
    }

    /**
     * Reports to its own completion, not the stored one, and switches to the main thread for both
     * outcomes.
     */
    fun initialize(completion: Result<Unit, PaymentKitError>) {
        synchronizer.loadPaymentDetails().then {
            onMain {
                paymentDetails = it
                completion.onSuccess(Unit)
            }
        }.catch {
            onMain {
                completion.onFailure(PaymentKitError.from(it))
            }
        }
    }

    fun handleFailure(error: PaymentKitError) {
        // Because of this check, cancel and the fallback branch of pay must also be called on the
        // UI thread.
        assertOnUiThread()
        completion?.onFailure(error)
    }

    override fun pay(method: PaymentMethod, completion: Result<Unit, PaymentKitError>) {
        // Returns before storing method or completion, so later callbacks from an earlier pay stay
        // bound to that earlier call.
        val paymentDetails = this.paymentDetails ?: run {
            completion.onFailure(PaymentKitError.internal())
            return
        }
        this.suppliedMethod = method
        this.completion = completion

        if (method is PaymentMethod.Card) {
            // A card id missing from the loaded methods fails this call's completion directly.
            val paymentMethod = paymentDetails.methods.items.firstOrNull {
                it.identifier == method.id.value
            }
            paymentMethod?.let {
                // Saved cards that require CVV ask the caller for it first
                if (it.verifyCvv) {
                    paymentCallbacks.cvvRequested()
                } else {
                    cardPayment(method, "")
                }
            } ?: run {
                completion.onFailure(PaymentKitError.internal())
            }
        } else if (method == PaymentMethod.GooglePay) {
            handlePolling(
                synchronizer.googlePay(
                    payer.email,
                    DefaultChallengeCallback(paymentCallbacks)
                )
            )
        } else if (method == PaymentMethod.NewCard) {
            paymentCallbacks.newCardDataRequested()
        } else {
            handleFailure(PaymentKitError.internal())
        }
    }

    fun payNewCard(newCard: PaymentCard) {
        // Does nothing unless the latest pay call chose NewCard.
        if (suppliedMethod is PaymentMethod.NewCard) {
            handlePolling(
                synchronizer.newCardPay(
                    newCard,
                    payer.email,
                    DefaultChallengeCallback(paymentCallbacks)
                )
            )
        }
    }

    fun provideCvv(cvv: String) {
        (suppliedMethod as? PaymentMethod.Card)?.let {
            cardPayment(it, cvv)
        }
    }

    override fun shouldShowCvv(cardId: CardId): Boolean {
        return paymentDetails?.methods?.items?.firstOrNull {
            it.identifier == cardId.value
        }?.verifyCvv ?: false
    }

    /**
     * On success it finalizes first and then reports success; on failure it only reports the
     * error, without finalizing.
     */
    private fun handlePolling(r: FileSystemOperation<PaymentPollingResult>) {
        r.then {
            onMain {
                finalizePaymentCallback()
                completion?.onSuccess(Unit)
            }
        }.catch {
            onMain { handleFailure(PaymentKitError.from(it)) }
        }
    }

    /**
     * Moves 3DS show and hide events to the main thread and turns ChallengeUri into an android Uri
     * through its absolute string.
     */
    class DefaultChallengeCallback(private val paymentCallbacks: PaymentCallbacks) : ChallengeCallback {
        override fun hide3ds() {
            onMain {
                paymentCallbacks.hide3ds()
            }
        }

        override fun show3ds(uri: ChallengeUri) {
            onMain {
                paymentCallbacks.show3ds(Uri.parse(uri.getAbsoluteString()))
            }
        }
    }
}
