package ru.yandex.telemed.core.interactor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.usecase.SingleUseCase;

import garvavo.repository.GarvavoApi2;

import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.Session;

/**
 * Get session by object and return another object with reconnected chat state.
 */
public class ReconnectedChatInteractor extends SingleUseCase<Chat> {

    public final GarvavoApi2 sessionRepository;

    /**
     * Instatiate interactor with state reconnected.
     *
     * @param subscribeScheduler    source frames receiver
     * @param observeScheduler      subscriber frames receiver
     * @param sessionRepository     service to get all the consultation sessions
     */
    public ReconnectedChatInteractor(final Scheduler subscribeScheduler, final Scheduler observeScheduler,
                                     final GarvavoApi2 sessionRepository) {
        super(subscribeScheduler, observeScheduler);
        this.sessionRepository = sessionRepository;
    }

    @Override
    public Observable<Chat> create() {
        // Without an active session the stream completes with no Chat. Otherwise it emits exactly
        // one Chat, built from that session and marked reconnected.
        return sessionRepository.getSessionsList()
                .toObservable()
                .flatMap(sessions -> {
                    final Session session = sessions.findActiveSession();
                    if (session != null) {
                        return Observable.just(session);
                    }
                    return Observable.empty();
                })
                .map(Chat::new)
                .map(chat -> {
                    // The flag is set before the Chat is emitted, so subscribers never see it
                    // unmarked.
                    chat.setReconnected(true);
                    return chat;
                });
    }
}
