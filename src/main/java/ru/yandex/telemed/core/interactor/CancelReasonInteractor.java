/*
 * Fetches the cart of a session through the API and passes it on only when it has at least one
 * item. A null or empty item list becomes a NoCancelReasonException error instead, so subscribers
 * see either a non-empty cart or a failure.
 */
package ru.yandex.telemed.core.interactor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.usecase.ParamSingleUseCase;

import garvavo.repository.GarvavoApi2;

import ru.yandex.garvavo.core.entity.Cart;
import ru.yandex.garvavo.core.entity.Session;

/**
 * Basic cases of getting {@link Cart} of specific {@link Session}.
 */
public class CancelReasonInteractor extends ParamSingleUseCase<Cart, Session> {

    public final GarvavoApi2 cancelReasonRepository;

    public CancelReasonInteractor(final Scheduler subscribeScheduler, final Scheduler observeScheduler,
                                  final GarvavoApi2 cancelReasonRepository) {
        super(subscribeScheduler, observeScheduler);
        this.cancelReasonRepository = cancelReasonRepository;
    }

    @Override
    public Observable<Cart> create(final Session session) {
        // flatMap lets the empty case turn into an error. For example, a cart whose items are []
        // fails, while a cart with one item is emitted unchanged.
        return cancelReasonRepository.getSessionInfo(session)
                .flatMap(cart -> (cart.getItems() != null && !cart.getItems().isEmpty()) ? Observable.just(cart) :
                        Observable.error(new NoCancelReasonException()));
    }

    /**
     * Checked exception for the itemless case. Its private constructor means only this class
     * creates it.
     */
    public static class NoCancelReasonException extends Exception {

        private NoCancelReasonException() {
            super();
        }
    }
}
