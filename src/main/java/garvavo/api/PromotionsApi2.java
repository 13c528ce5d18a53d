package garvavo.api;

import ac.z_2;

import app.inbox.model.NotificationEnvelope;
import app.inbox.model.NotificationPayload;

import com.fernandocejas.arrow.optional.Optional;

/**
 * Both results are Optional, so callers must handle the absent case.
 */
public interface PromotionsApi2 {

    z_2<Optional<NotificationPayload>> getPromotion(final String promotionId);

    z_2<Optional<NotificationEnvelope>> getPromotions();
}
