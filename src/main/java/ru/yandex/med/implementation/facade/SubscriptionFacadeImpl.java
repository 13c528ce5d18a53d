package ru.yandex.med.implementation.facade;

import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.annotation.NonNull;

import api.SubscriptionRepository;

import app.models.parcel.OrderInfo;
import app.models.parcel.SubscriptionDetails;
import app.payment.WalletResult;

import java.util.List;

import garvavo.api.SubscriptionApi2;

import ru.yandex.med.entity.subscription.SubscriptionActivation;

/**
 * The subscription screens' facade (FacadeModule.bindHistoryFacade): each call goes to the
 * subscription repository; a paid activation is awaited as SubscriptionActivationFacade awaits it.
 */
public class SubscriptionFacadeImpl implements SubscriptionApi2 {

    public final SubscriptionRepository subscriptionRepository;

    public SubscriptionFacadeImpl(SubscriptionRepository subscriptionRepository) {
        this.subscriptionRepository = subscriptionRepository;
    }

    @Override
    public Single<SubscriptionActivation> activateSubscription(final String planId, final String slot) {
        return subscriptionRepository.activateSubscription(planId, slot);
    }

    @Override
    public Single<OrderInfo> getPaymentInfo(final String planId) {
        return subscriptionRepository.getSubscriptionDetails(planId);
    }

    @Override
    public Single<SubscriptionActivation> activateSubscriptionWithPayment(final String planId,
            @NonNull final WalletResult paymentResult, final boolean isBusinessSubscription) {
        return new SubscriptionActivationFacade(subscriptionRepository).activateSubscriptionWithPayment(planId, paymentResult, isBusinessSubscription);
    }

    @Override
    public Observable<List<SubscriptionDetails>> observeSubscriptionPlans() {
        return subscriptionRepository.getActiveSubscriptionItems();
    }

    /**
     * The card's resume (SubscriptionPresenter.resumePayment), as SubscriptionActivationFacade sends it.
     */
    @Override
    public Single<SubscriptionActivation> purchaseSubscription(final String planId, final WalletResult paymentResult) {
        return subscriptionRepository.cancelSubscription(planId, paymentResult);
    }

    @Override
    public Single<ru.yandex.med.entity.subscription.SubscriptionDetails> getSubscription(final String subscriptionId) {
        return subscriptionRepository.getSubscription(subscriptionId);
    }

    @Override
    public Single<List<ru.yandex.med.entity.subscription.SubscriptionDetails>> getSubscriptions() {
        return subscriptionRepository.getSubscriptions();
    }
}
