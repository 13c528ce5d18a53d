package app.promotions3;

import ac.z_2;

import app.payment.ErrorType;
import app.payment.PaymentInfo;
import app.subscription3.SubscriptionDetails;
import app.subscription3.SubscriptionSection;

import java.util.List;

import ru.yandex.med.promotions.core.entity.subscription.SubscriptionActivation;

/**
 * Subscription and promo calls by id; two different SubscriptionDetails types are in use here.
 */
public interface SubscriptionApi2 {

    z_2<PaymentInfo<ErrorType.SubscriptionStatusData>> setAutoRenew(String subscriptionId, boolean autoRenew);

    z_2<PaymentInfo<ErrorType.SubscriptionStatusData>> getPromoOptions(String promoId);

    /**
     * Activation takes a promo code together with the subscription id.
     */
    z_2<SubscriptionActivation> activate(String subscriptionId, String promoCode);

    z_2<SubscriptionActivation> setActive(String subscriptionId, boolean active);

    z_2<SubscriptionActivation> deactivate(String subscriptionId);

    z_2<SubscriptionSection> getPromo(String promoId);

    z_2<List<SubscriptionDetails>> getPromoList(String promoId);

    /**
     * Uses the core entity SubscriptionDetails, not the app.subscription3 type that getPromoList
     * returns.
     */
    z_2<List<ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails>> getSubscriptions();

    z_2<SubscriptionActivation> getSubscriptionActivation(String subscriptionId);

    z_2<ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails> getSubscription(String subscriptionId);
}
