package ru.yandex.telemed.core.interactor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.chat.ChatSessionCache;
import app.chat.event.ChatEvent;
import app.usecase.ParamSingleUseCase;

/**
 * Send request to backend by active channel corresponding to chat.
 */
public class SendRequestInteractor extends ParamSingleUseCase<Boolean, ChatEvent> {

    public final ChatSessionCache requestSender;

    /**
     * Instatiate interactor with send request action.
     *
     * @param subscribeScheduler source frames receiver
     * @param observeScheduler subscriber frames receiver
     * @param requestSender sending service
     */
    public SendRequestInteractor(final Scheduler subscribeScheduler, final Scheduler observeScheduler,
                                 final ChatSessionCache requestSender) {
        super(subscribeScheduler, observeScheduler);
        this.requestSender = requestSender;
    }

    @Override
    public Observable<Boolean> create(final ChatEvent event) {
        // get() runs when create is called, not on subscription. The channel cached at that moment
        // carries the request.
        return requestSender.get().postEvent(event);
    }
}
