/*
 * Implements card binding, unbinding and verification on top of CardBindingModel, and reports 3-D
 * Secure steps through PaymentCallbacks. Binding takes two phases: bindCard stores the caller's
 * completion and asks the UI for card data through newCardDataRequested, then bindCardData takes
 * that completion and starts the model's bind. Bind and verify results both pass through
 * DefaultBindCompletion, which turns verification states into show and hide 3DS callbacks and
 * finishes the caller's completion only once a bound card arrives.
 */
package com.yandex.payment.sdk.api.impl;

import android.net.Uri;

import com.yandex.payment.sdk.api.PaymentApi;
import com.yandex.payment.sdk.api.types.CardId;
import com.yandex.payment.sdk.api.types.PaymentCallbacks;
import com.yandex.payment.sdk.model.CardBindingModel;
import com.yandex.payment.sdk.model.data.BoundCard;
import com.yandex.payment.sdk.model.data.CardBindingVerification;
import com.yandex.payment.sdk.model.data.PaymentKitError;
import com.yandex.payment.sdk.utils.Result;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import shared.payment.xplat.backend.api.PaymentCard;

public final class BindApiImpl implements PaymentApi.BindApi {

    private final CardBindingModel cardBindingModel;
    private final PaymentCallbacks callbacks;
    /**
     * Completion of the binding that is waiting for card data, or null when none is pending;
     * bindCard sets it and bindCardData clears it.
     */
    private Result<BoundCard, PaymentKitError> bindCompletion;

    public BindApiImpl(CardBindingModel cardBindingModel, PaymentCallbacks callbacks) {
        Intrinsics.checkNotNullParameter(cardBindingModel, "cardBindingModel");
        Intrinsics.checkNotNullParameter(callbacks, "callbacks");
        this.cardBindingModel = cardBindingModel;
        this.callbacks = callbacks;
    }

    @Override
    public void bindCard(Result<BoundCard, PaymentKitError> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Only one binding may wait for card data. A new request takes its place, and the earlier
        // completion fails with an internal error.
        Result<BoundCard, PaymentKitError> previous = this.bindCompletion;
        this.bindCompletion = completion;
        if (previous != null) {
            previous.onFailure(PaymentKitError.Companion.internal$paymentsdk_release());
        }
        // The UI is asked for card data on every call, including one that replaced a pending
        // request.
        this.callbacks.newCardDataRequested();
    }

    /**
     * With no pending bindCard this does nothing and the card data goes unused. The completion is
     * cleared before the model call, so a second bindCardData for the same request is ignored.
     */
    public final void bindCardData(PaymentCard card) {
        Intrinsics.checkNotNullParameter(card, "card");
        Result<BoundCard, PaymentKitError> result = this.bindCompletion;
        if (result != null) {
            this.bindCompletion = null;
            this.cardBindingModel.bindCard(card, new DefaultBindCompletion(this.callbacks, result));
        }
    }

    @Override
    public void unbindCard(CardId cardId, Result<Unit, PaymentKitError> completion) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(completion, "completion");
        // Unbinding has no 3DS step, so the caller's completion goes to the model unchanged.
        this.cardBindingModel.unbind(cardId.getValue$paymentsdk_release(), completion);
    }

    @Override
    public void verifyCard(CardId cardId, Result<BoundCard, PaymentKitError> completion) {
        Intrinsics.checkNotNullParameter(cardId, "cardId");
        Intrinsics.checkNotNullParameter(completion, "completion");
        this.cardBindingModel.verifyCard(cardId.getValue$paymentsdk_release(), new DefaultBindCompletion(this.callbacks, completion));
    }

    /**
     * Adapts the model's verification results to the caller's BoundCard completion. States other
     * than NONE only drive the 3DS UI through the callbacks; only NONE, which carries the bound
     * card, finishes the completion.
     */
    public static final class DefaultBindCompletion implements Result<CardBindingVerification, PaymentKitError> {
        private final PaymentCallbacks callbacks;
        private final Result<BoundCard, PaymentKitError> completion;

        public DefaultBindCompletion(PaymentCallbacks paymentCallbacks, Result<BoundCard, PaymentKitError> result) {
            Intrinsics.checkNotNullParameter(paymentCallbacks, "callbacks");
            Intrinsics.checkNotNullParameter(result, "completion");
            this.callbacks = paymentCallbacks;
            this.completion = result;
        }

        @Override // com.yandex.payment.sdk.utils.Result
        public void onFailure(PaymentKitError paymentKitError) {
            Intrinsics.checkNotNullParameter(paymentKitError, "error");
            // Errors pass straight through, and no hide3ds call is made on this path.
            this.completion.onFailure(paymentKitError);
        }

        @Override // com.yandex.payment.sdk.utils.Result
        public void onSuccess(CardBindingVerification cardBindingVerification) {
            Intrinsics.checkNotNullParameter(cardBindingVerification, "value");
            if (cardBindingVerification instanceof CardBindingVerification.CHALLENGE_3DS) {
                PaymentCallbacks paymentCallbacks = this.callbacks;
                Uri parse = Uri.parse(((CardBindingVerification.CHALLENGE_3DS) cardBindingVerification).getUrl());
                Intrinsics.checkNotNullExpressionValue(parse, "Uri.parse(value.url)");
                paymentCallbacks.show3ds(parse);
            } else if (Intrinsics.areEqual(cardBindingVerification, CardBindingVerification.HIDE_3DS.INSTANCE)) {
                this.callbacks.hide3ds();
            } else if (cardBindingVerification instanceof CardBindingVerification.NONE) {
                // Any other verification state matches no branch and is ignored.
                this.completion.onSuccess(((CardBindingVerification.NONE) cardBindingVerification).getBoundCard());
            }
        }
    }
}
