/*
 * Fetches the user's promotions for a filter string and the general promotions envelope in
 * parallel, then pairs them. The first part of the pair is the subscription list, copied into a
 * read-only list. The second part is the envelope's extras as an Optional catalog, which is absent
 * when there is no envelope or no extras. The result is delivered as a Maybe.
 */
package ru.yandex.telemed.core.interactor;

import io.reactivex.Scheduler;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;

import androidx.core.util.Pair;

import app.inbox.model.NotificationEnvelope;
import app.parcel.model.ServiceCatalog;
import app.promotions3.PromotionsRepository;
import app.promotions3.SubscriptionApi2;
import app.subscription3.SubscriptionDetails;
import app.usecase.ParamMaybeUseCase;

import com.fernandocejas.arrow.optional.Optional;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Fetch all the possible user promotions.
 */
public class PromotionsInteractor extends ParamMaybeUseCase<Pair<List<SubscriptionDetails>, Optional<ServiceCatalog>>, String> {

    /**
     * Source of the promotions envelope, fetched without a filter.
     */
    public final PromotionsRepository promotionsRepository;
    /**
     * Source of the per-user subscription list, fetched with the caller's filter.
     */
    public final SubscriptionApi2 userRepository;

    /**
     * Instantiate promotions operation using server api.
     *
     * @param subscribeScheduler source frames receiver
     * @param observeScheduler subscriber frames receiver
     * @param promotionsRepository get promotions from backend
     * @param userRepository get promotions from user
     */
    public PromotionsInteractor(final Scheduler subscribeScheduler, final Scheduler observeScheduler,
                                final PromotionsRepository promotionsRepository,
                                final SubscriptionApi2 userRepository) {
        super(subscribeScheduler, observeScheduler);
        this.promotionsRepository = promotionsRepository;
        this.userRepository = userRepository;
    }

    @Override
    public Maybe<Pair<List<SubscriptionDetails>, Optional<ServiceCatalog>>> create(final String filter) {
        // zip waits for both Singles. An error from either one fails the whole result, and the
        // combiner runs only when both succeed. The filter goes only to the user list request.
        return Single.zip(
                userRepository.getPromoList(filter),
                promotionsRepository.getPromotions(),
                new PromotionsCombiner()
        ).toMaybe();
    }

    /**
     * Inner, non-static combiner, so each instance holds a reference to its enclosing interactor.
     */
    public final class PromotionsCombiner
            implements BiFunction<List<SubscriptionDetails>, Optional<NotificationEnvelope>,
                Pair<List<SubscriptionDetails>, Optional<ServiceCatalog>>> {

        @Override
        public Pair<List<SubscriptionDetails>, Optional<ServiceCatalog>> apply(
            final List<SubscriptionDetails> subscriptions, final Optional<NotificationEnvelope> envelopeOptional) {
            // Present envelope with null extras gives absent, as does a missing envelope; only
            // non-null extras give a present catalog.
            final Optional<ServiceCatalog> promotions = envelopeOptional.isPresent()
                ? Optional.fromNullable(envelopeOptional.get().getExtras())
                : Optional.absent();

            // The list is copied before being wrapped. Callers cannot modify the result, and later
            // changes to the source list do not show through it.
            final List<SubscriptionDetails> initialPromotions = Collections
                    .unmodifiableList(new ArrayList<>(subscriptions));
            return new Pair<>(initialPromotions, promotions);
        }
    }
}
