package garvavo.api;

import ac.q_2;
import ac.z_2;

import androidx.annotation.NonNull;

import app.models.parcel.OrderInfo;
import app.models.parcel.SubscriptionDetails;
import app.payment.WalletResult;

import java.util.List;

import ru.yandex.med.entity.subscription.Subscription;
import ru.yandex.med.entity.subscription.SubscriptionActivation;

public interface SubscriptionApi2 {

    /**
     * planId and slot are both strings; a swapped call compiles.
     */
    z_2<SubscriptionActivation> activateSubscription(
            final String planId,
            final String slot);

    z_2<OrderInfo> getPaymentInfo(final String planId);

    /**
     * paymentResult is annotated NonNull here but not in purchaseSubscription.
     */
    z_2<SubscriptionActivation> activateSubscriptionWithPayment(
            final String planId,
            @NonNull final WalletResult paymentResult,
            final boolean isBusinessSubscription
    );

    /**
     * Plans come as q_2, while every other member returns z_2.
     */
    q_2<List<SubscriptionDetails>> observeSubscriptionPlans();

    z_2<SubscriptionActivation> purchaseSubscription(
            final String planId,
            final WalletResult paymentResult);

    z_2<Subscription> getSubscription(final String subscriptionId);

    z_2<List<Subscription>> getSubscriptions();
}
