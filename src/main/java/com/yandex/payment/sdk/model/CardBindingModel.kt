/*
 * Wraps a card binding service so that binding, verifying and unbinding cards report their outcome
 * through a completion object on the main thread. Each asynchronous call attaches success and
 * failure handlers that hop to the main thread with onMain. Successful binds become a BoundCard
 * inside CardBindingVerification.NONE, and errors are converted with PaymentKitError.from. The
 * 3DS-capable paths also share the same completion with a Callback, so that one completion can
 * receive challenge events before the final result.
 */
package com.yandex.payment.sdk.model

import com.yandex.payment.sdk.model.data.BoundCard
import com.yandex.payment.sdk.model.data.CardBindingVerification
import com.yandex.payment.sdk.model.data.PaymentKitError
import com.yandex.payment.sdk.utils.Result
import com.yandex.payment.sdk.utils.blockingResult
import com.yandex.payment.sdk.utils.onMain
import vendor.kit.xplat.common.RedirectUri
import vendor.kit.xplat.payment.sdk.CardBindingCallback
import vendor.kit.xplat.payment.sdk.CardBindingService
import vendor.kit.xplat.payment.sdk.PaymentCard

internal class CardBindingModel(
    private val cardBindingService: CardBindingService,
    private val useBindingV2: Boolean
) {
    /**
     * Takes the first-generation path, which registers no 3DS callback, so the completion sees
     * only the final NONE result or a failure.
     */
    private fun bind(card: PaymentCard, completion: Result<CardBindingVerification, PaymentKitError>) {
        cardBindingService
            .bind(card)
            .then { bindingResult ->
                onMain {
                    val boundCard = BoundCard(
                        bindingId = bindingResult.bindingId,
                        cardId = bindingResult.cardId
                    )
                    completion.onSuccess(CardBindingVerification.NONE(card = boundCard))
                }
            }
            .`catch` { ysError ->
                onMain {
                    completion.onFailure(PaymentKitError.from(ysError))
                }
            }
    }

    private fun bindV2(card: PaymentCard, completion: Result<CardBindingVerification, PaymentKitError>) {
        // The callback and the final handlers share one completion, so callers can get
        // CHALLENGE_3DS, HIDE_3DS and then NONE as separate onSuccess calls.
        val callback = Callback(completion)

        cardBindingService.bindCardV2(card, callback)
            .then { bindingResult ->
                onMain {
                    val boundCard = BoundCard(
                        bindingId = bindingResult.bindingId,
                        cardId = bindingResult.cardId
                    )
                    completion.onSuccess(CardBindingVerification.NONE(card = boundCard))
                }
            }
            .`catch` { ysError ->
                onMain {
                    completion.onFailure(PaymentKitError.from(ysError))
                }
            }
    }

    fun bindCard(card: PaymentCard, completion: Result<CardBindingVerification, PaymentKitError>) {
        // The path is fixed by the constructor flag, so every bindCard call on one instance uses
        // the same service method.
        if (useBindingV2) {
            bindV2(card, completion)
        } else {
            bind(card, completion)
        }
    }

    fun cancelLastVerify() {
        cardBindingService.cancelLastVerify()
    }

    @Throws(InterruptedException::class)
    fun isVerified(cardId: String): com.yandex.payment.sdk.Result<Boolean> {
        val future = cardBindingService.isVerified(cardId)
        // Waits on the calling thread for the service future and returns its outcome as the SDK
        // Result type, and an interrupt surfaces as InterruptedException.
        return future.blockingResult(0L)
    }

    fun unbind(cardId: String, completion: Result<Unit, PaymentKitError>) {
        cardBindingService
            .unbind(cardId)
            .then { unit: Unit ->
                onMain {
                    // The Unit from the service is passed straight through, since unbinding yields
                    // no data.
                    completion.onSuccess(unit)
                }
            }
            .`catch` { ysError ->
                onMain {
                    completion.onFailure(PaymentKitError.from(ysError))
                }
            }
    }

    fun verifyCard(cardId: String, completion: Result<CardBindingVerification, PaymentKitError>) {
        // As in bindV2, this callback reports 3DS events through the same completion that later
        // receives the final result.
        val callback = Callback(completion)
        val handle = cardBindingService
            .verifyCard(cardId, callback)

        handle
            .then { bindingResult ->
                onMain {
                    val boundCard = BoundCard(
                        bindingId = bindingResult.bindingId,
                        cardId = bindingResult.cardId
                    )
                    completion.onSuccess(CardBindingVerification.NONE(card = boundCard))
                }
            }
            .`catch` { ysError ->
                onMain {
                    completion.onFailure(PaymentKitError.from(ysError))
                }
            }
    }

    // Forwards 3DS challenge events to the completion on the main thread.
    class Callback(
        private val completion: Result<CardBindingVerification, PaymentKitError>
    ) : CardBindingCallback {
        override fun hide3ds() {
            onMain {
                completion.onSuccess(CardBindingVerification.HIDE_3DS)
            }
        }

        /**
         * The redirect is sent as its absolute string, and the event goes through onSuccess, so it
         * does not end the flow.
         */
        override fun show3ds(uri: RedirectUri) {
            onMain {
                completion.onSuccess(
                    CardBindingVerification.CHALLENGE_3DS(url = uri.absoluteString())
                )
            }
        }
    }
}
