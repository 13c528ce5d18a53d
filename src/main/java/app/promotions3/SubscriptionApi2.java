/*
 * Asynchronous subscription and promo operations, each returning a Single. Auto-renew and promo
 * options return payment info. Activate, set-active and deactivate return activation results, and
 * the rest return promo sections, lists and subscription details.
 */
package app.promotions3;

import io.reactivex.Single;

import app.payment.ErrorType;
import app.payment.PaymentInfo;
import app.subscription3.SubscriptionDetails;
import app.subscription3.SubscriptionSection;

import java.util.List;

import ru.yandex.med.promotions.core.entity.subscription.SubscriptionActivation;

public interface SubscriptionApi2 {

    Single<PaymentInfo<ErrorType.SubscriptionStatusData>> setAutoRenew(String subscriptionId, boolean autoRenew);

    Single<PaymentInfo<ErrorType.SubscriptionStatusData>> getPromoOptions(String promoId);

    Single<SubscriptionActivation> activate(String subscriptionId, String promoCode);

    Single<SubscriptionActivation> setActive(String subscriptionId, boolean active);

    Single<SubscriptionActivation> deactivate(String subscriptionId);

    Single<SubscriptionSection> getPromo(String promoId);

    Single<List<SubscriptionDetails>> getPromoList(String promoId);

    /**
     * Two types named SubscriptionDetails appear here: getPromoList uses the app's own, while this
     * method and getSubscription use the one from the entity package.
     */
    Single<List<ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails>> getSubscriptions();

    Single<SubscriptionActivation> getSubscriptionActivation(String subscriptionId);

    Single<ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails> getSubscription(String subscriptionId);
}
