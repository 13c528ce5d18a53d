package promotions;

import java.util.List;

import app.payment.ErrorType;
import app.payment.PaymentInfo;
import app.promotions3.SubscriptionApi2;
import app.subscription3.SubscriptionDetails;
import app.subscription3.SubscriptionSection;
import garvavo.order.model.JsonApiResponse;
import io.reactivex.Single;
import ru.yandex.med.promotions.api.SubscriptionApi;
import ru.yandex.med.promotions.core.entity.subscription.SubscriptionActivation;
import ru.yandex.med.promotions.implementation.mapper.SubscriptionsMapper;

/**
 * The promotions graph's subscription calls (SubscriptionApi2) over the subscription API: purchase
 * and resume answer the activation's payment page, the other calls the mapped activation,
 * cancellation screen, promos or subscriptions.
 */
public class SubscriptionFetcher implements SubscriptionApi2 {

    public final SubscriptionApi api;
    public final SubscriptionsMapper mapper;

    public SubscriptionFetcher(SubscriptionApi api, SubscriptionsMapper mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    /**
     * Purchases the subscription: the new activation's payment page.
     */
    @Override
    public Single<PaymentInfo<ErrorType.SubscriptionStatusData>> setAutoRenew(String subscriptionId, boolean autoRenew) {
        return api.purchaseSubscription(mapper.toPurchaseRequest(subscriptionId, autoRenew))
            .map(this::toPaymentInfo);
    }

    /**
     * Resumes a stopped activation: its payment page.
     */
    @Override
    public Single<PaymentInfo<ErrorType.SubscriptionStatusData>> getPromoOptions(String activationId) {
        return api.resumeSubscriptionActivation(activationId, mapper.toResumeRequest(activationId))
            .map(this::toPaymentInfo);
    }

    /**
     * Cancels the activation for the chosen reason.
     */
    @Override
    public Single<SubscriptionActivation> activate(String activationId, String reasonId) {
        return api.cancelSubscriptionActivation(activationId, mapper.toSubscriptionRequest(activationId, reasonId))
            .map(mapper::mapSubscriptionActivation);
    }

    /**
     * After a payment: the activation as the server now has it.
     */
    @Override
    public Single<SubscriptionActivation> setActive(String activationId, boolean active) {
        return getSubscriptionActivation(activationId);
    }

    /**
     * Resumes a cancelled activation (the repository's cancelSubscription, which the card's resume calls).
     */
    @Override
    public Single<SubscriptionActivation> deactivate(String activationId) {
        return api.resumeSubscriptionActivation(activationId, mapper.toResumeRequest(activationId))
            .map(mapper::mapSubscriptionActivation);
    }

    /**
     * The activation's cancellation screen.
     */
    @Override
    public Single<SubscriptionSection> getPromo(String activationId) {
        return api.getCancelSubscriptionActivationData(activationId)
            .map(mapper::mapCancelationScreen);
    }

    /**
     * The subscription promos, for one taxonomy when given.
     */
    @Override
    public Single<List<SubscriptionDetails>> getPromoList(String taxonomyId) {
        return api.getSubscriptionPromos(taxonomyId)
            .map(mapper::mapSubscriptionPromos);
    }

    @Override
    public Single<List<ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails>> getSubscriptions() {
        return api.getSubscriptions()
            .map(mapper::mapSubscriptions);
    }

    @Override
    public Single<SubscriptionActivation> getSubscriptionActivation(String activationId) {
        return api.getSubscriptionActivation(activationId)
            .map(mapper::mapSubscriptionActivation);
    }

    @Override
    public Single<ru.yandex.med.promotions.core.entity.subscription.SubscriptionDetails> getSubscription(String subscriptionId) {
        return api.getSubscription(subscriptionId)
            .map(mapper::mapSubscription);
    }

    public final PaymentInfo<ErrorType.SubscriptionStatusData> toPaymentInfo(JsonApiResponse response) {
        return new PaymentInfo<>(response.getData().getAttributes().getPaymentUrl(), new ErrorType.SubscriptionStatusData());
    }
}
