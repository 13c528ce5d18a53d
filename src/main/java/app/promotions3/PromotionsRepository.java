/*
 * Source of promotion data, each result as a Single: an optional notification envelope, or an
 * optional notification payload looked up by tag.
 */
package app.promotions3;

import io.reactivex.Single;

import com.fernandocejas.arrow.optional.Optional;

import app.inbox.model.NotificationEnvelope;
import app.inbox.model.NotificationPayload;

public interface PromotionsRepository {

    Single<Optional<NotificationEnvelope>> getPromotions();

    Single<Optional<NotificationPayload>> findSubscription(String tag);

}
