/*
 * Activation, purchase and lookup calls each return one Single; activation comes with or without a
 * payment result, and two different SubscriptionDetails types are used.
 */
package garvavo.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.annotation.NonNull;

import app.models.parcel.OrderInfo;
import app.models.parcel.SubscriptionDetails;
import app.payment.WalletResult;

import java.util.List;


import ru.yandex.med.entity.subscription.SubscriptionActivation;

public interface SubscriptionApi2 {

    /**
     * planId and slot are both strings, so their order is not checked by the compiler.
     */
    Single<SubscriptionActivation> activateSubscription(
            final String planId,
            final String slot);

    Single<OrderInfo> getPaymentInfo(final String planId);

    Single<SubscriptionActivation> activateSubscriptionWithPayment(
            final String planId,
            @NonNull final WalletResult paymentResult,
            final boolean isBusinessSubscription
    );

    /**
     * Plans come as Observable, while every other member returns Single.
     */
    Observable<List<SubscriptionDetails>> observeSubscriptionPlans();

    Single<SubscriptionActivation> purchaseSubscription(
            final String planId,
            final WalletResult paymentResult);

    /**
     * The fully qualified name is needed because the imported SubscriptionDetails from
     * app.models.parcel would otherwise be the one this name binds to.
     */
    Single<ru.yandex.med.entity.subscription.SubscriptionDetails> getSubscription(final String subscriptionId);

    Single<List<ru.yandex.med.entity.subscription.SubscriptionDetails>> getSubscriptions();
}
