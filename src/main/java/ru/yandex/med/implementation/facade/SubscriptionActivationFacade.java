/*
 * Exposes subscription operations by passing each call to SubscriptionRepository, with one
 * composed flow for activation after payment. That flow sends the payment result, takes the id of
 * the returned activation, then polls that activation every second until its status is ACTIVE or
 * ABORTED. It fails if no such status arrives within ten seconds. The other methods return the
 * repository's streams unchanged.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.SingleSource;
import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.annotation.NonNull;

import app.models.parcel.OrderInfo;
import app.models.parcel.SubscriptionDetails;

import garvavo.api.SubscriptionApi2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.payment.WalletResult;

import api.SubscriptionRepository;

import ru.yandex.med.entity.subscription.SubscriptionActivation;

public class SubscriptionActivationFacade implements SubscriptionApi2 {
    /**
     * Statuses that stop polling; any other status keeps the one-second loop going until the
     * timeout.
     */
    public static final List<SubscriptionActivation.Status> activeStatuses =
            Collections.unmodifiableList(Arrays.asList(SubscriptionActivation.Status.ACTIVE,
                    SubscriptionActivation.Status.ABORTED));
    public final SubscriptionRepository remoteApi;

    public SubscriptionActivationFacade(SubscriptionRepository remoteApi) {
        this.remoteApi = remoteApi;
    }

    @Override
    public Single<ru.yandex.med.entity.subscription.SubscriptionDetails> getSubscription(String orderId) {
        return remoteApi.getSubscription(orderId);
    }

    @Override
    public Single<List<ru.yandex.med.entity.subscription.SubscriptionDetails>> getSubscriptions() {
        return remoteApi.getSubscriptions();
    }

    @Override
    public Single<SubscriptionActivation> activateSubscription(String activationId, String additionalCoupon) {
        return remoteApi.activateSubscription(activationId, additionalCoupon);
    }

    @Override
    public Single<OrderInfo> getPaymentInfo(String activationId) {
        return remoteApi.getSubscriptionDetails(activationId);
    }

    @Override
    public Single<SubscriptionActivation> activateSubscriptionWithPayment(String orderId, @NonNull WalletResult paymentResult, boolean toBeAutoRenewed) {
        // The id from the refresh response, not the orderId passed in, is the one that gets
        // polled.
        return remoteApi.refreshSubscription(orderId, paymentResult, toBeAutoRenewed).map(SubscriptionActivation::getId)
                .flatMap(this::pollActivation);
    }

    public final SingleSource<SubscriptionActivation> pollActivation(String orderId) throws Exception {
        // interval emits its first tick after one second, so fetches happen at about 1 s, 2 s and
        // so on, and roughly ten fit before the 10 s timeout. flatMapSingle can run fetches side
        // by side if one takes over a second. takeUntil passes the matching activation and
        // completes, so lastOrError yields it; a fetch error or the timeout fails the Single
        // instead.
        return Observable.interval(1, TimeUnit.SECONDS)
                .flatMapSingle(tick -> fetchActivation(orderId, tick)).takeUntil((SubscriptionActivation subscriptionActivation) -> activeStatuses.contains(subscriptionActivation.getStatus()))
                .lastOrError()
                .timeout(10, TimeUnit.SECONDS);
    }

    public final SingleSource<SubscriptionActivation> fetchActivation(String orderId, Long tick) throws Exception {
        // The tick count is ignored, so every poll requests the same activation.
        return remoteApi.getSubscriptionActivation(orderId);
    }

    @Override
    public Observable<List<SubscriptionDetails>> observeSubscriptionPlans() {
        return remoteApi.getActiveSubscriptionItems();
    }

    @Override
    public Single<SubscriptionActivation> purchaseSubscription(String orderId, WalletResult paymentResult) {
        return remoteApi.cancelSubscription(orderId, paymentResult);
    }
}
