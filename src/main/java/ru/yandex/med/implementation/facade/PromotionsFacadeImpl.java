/*
 * Exposes promotions by forwarding to PromotionsRepository. A single promotion is looked up by id
 * through findSubscription, and the whole set comes from getPromotions, each as a Single of
 * Optional.
 */
package ru.yandex.med.implementation.facade;

import io.reactivex.Single;

import com.fernandocejas.arrow.optional.Optional;

import garvavo.api.PromotionsApi2;

import app.inbox.model.NotificationEnvelope;
import app.inbox.model.NotificationPayload;

import app.promotions3.PromotionsRepository;

/**
 * Implementation of {@link PromotionsApi2}.
 */
public class PromotionsFacadeImpl implements PromotionsApi2 {

    private final PromotionsRepository promotionsRepository;

    public PromotionsFacadeImpl(PromotionsRepository promotionsRepository) {
        this.promotionsRepository = promotionsRepository;
    }

    @Override
    public Single<Optional<NotificationPayload>> getPromotion(String promotionId) {
        // The id is passed unchanged; whatever the repository returns, including an absent value,
        // goes straight to the caller.
        return promotionsRepository.findSubscription(promotionId);
    }

    @Override
    public Single<Optional<NotificationEnvelope>> getPromotions() {
        return promotionsRepository.getPromotions();
    }

}
