package ru.yandex.telemed.core.interactor;

import io.reactivex.Observable;
import io.reactivex.Maybe;
import io.reactivex.Scheduler;
import io.reactivex.Single;

import app.usecase.MaybeUseCase;

import java.util.List;

import garvavo.repository.ChatSessionSource;
import garvavo.repository.GarvavoApi2;

import ru.yandex.garvavo.core.entity.Session;

/**
 * Gets the active session, if any, as a list and attaches its doctor.
 */
public class SessionListInteractor extends MaybeUseCase<List<Session>> {

    public final GarvavoApi2 sessionRepository;
    public final ChatSessionSource doctorNotifier;

    /**
     * Instantiate interactor.
     *
     * @param subscribeScheduler source frames receiver
     * @param observeScheduler   subscriber frames receiver
     * @param sessionRepository  get all the sessions
     * @param doctorNotifier     service to attach doctor for given session
     */
    public SessionListInteractor(final Scheduler subscribeScheduler, final Scheduler observeScheduler,
                                 final GarvavoApi2 sessionRepository,
                                 final ChatSessionSource doctorNotifier) {
        super(subscribeScheduler, observeScheduler);
        this.sessionRepository = sessionRepository;
        this.doctorNotifier = doctorNotifier;
    }

    /**
     * Get active session if it exists.
     *
     * @return active session as a list, empty if there is none
     */
    @Override
    public Maybe<List<Session>> create() {
        // The result holds at most one session. It is an empty list when findActiveSession returns
        // null and a one-element list otherwise.
        return sessionRepository.getSessionsList()
                .toObservable()
                .flatMap(sessions -> {
                    final Session session = sessions.findActiveSession();
                    if (session != null) {
                        return Observable.just(session);
                    }
                    return Observable.empty();
                })
                .doOnNext(this::notifyDoctor)
                .toList()
                .toMaybe();
    }

    /**
     * Runs for the active session before the list is built. Sessions without a doctor are skipped,
     * so attachSession never receives one with a null doctor.
     */
    public final void notifyDoctor(final Session session) {
        if (session.getDoctor() != null) {
            doctorNotifier.attachSession(session);
        }
    }
}
