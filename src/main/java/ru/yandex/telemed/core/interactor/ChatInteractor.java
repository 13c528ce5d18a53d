/*
 * Reads the active chat from the session cache and loads that chat's state through the chat
 * source, emitting the resulting address.
 */
package ru.yandex.telemed.core.interactor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.chat.ChatSessionCache;
import app.usecase.SingleUseCase;

import garvavo.repository.ChatSessionSource;

import ru.yandex.garvavo.core.entity.Address;
import ru.yandex.garvavo.core.entity.Chat;

public class ChatInteractor extends SingleUseCase<Address> {

    public final ChatSessionSource chatLoader;
    public final ChatSessionCache activeCallHolder;

    public ChatInteractor(final Scheduler subscribeScheduler, final Scheduler observeScheduler,
                          final ChatSessionSource chatLoader, final ChatSessionCache activeCallHolder) {
        super(subscribeScheduler, observeScheduler);
        this.chatLoader = chatLoader;
        this.activeCallHolder = activeCallHolder;
    }

    @Override
    public Observable<Address> create() {
        // fromCallable runs the lookup only on subscription. In RxJava a null result is reported
        // as a NullPointerException error, and loadChatState is then never called.
        return Observable.fromCallable(this::loadActiveChat)
                .flatMap(chatLoader::loadChatState);
    }

    /**
     * Any exception from the cache reaches subscribers as the stream's error through fromCallable.
     */
    public final Chat loadActiveChat() throws Exception {
        return activeCallHolder.get().getActiveChat();
    }
}
