/*
 * Both lookups return Optional inside Single; the plural call yields one optional envelope, not a
 * list.
 */
package garvavo.api;

import io.reactivex.Single;

import app.inbox.model.NotificationEnvelope;
import app.inbox.model.NotificationPayload;

import com.fernandocejas.arrow.optional.Optional;

public interface PromotionsApi2 {

    Single<Optional<NotificationPayload>> getPromotion(final String promotionId);

    Single<Optional<NotificationEnvelope>> getPromotions();
}
