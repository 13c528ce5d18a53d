package app.promotions3;

import ac.z_2;

import com.fernandocejas.arrow.optional.Optional;

import app.inbox.model.NotificationEnvelope;
import app.inbox.model.NotificationPayload;

/**
 * Results are wrapped in Optional, so a missing promotion or subscription is an empty value.
 */
public interface PromotionsRepository {

    z_2<Optional<NotificationEnvelope>> getPromotions();

    z_2<Optional<NotificationPayload>> findSubscription(String tag);

}
