/*
 * Works out the media type of the current session, emitting it once. It prefers the chat of the
 * active call and falls back to the saved chat. With neither chat it fails with
 * IllegalStateException.
 */
package ru.yandex.telemed.core.interactor;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.chat.ChatSessionCache;
import app.chat.ChatStore;
import app.usecase.SingleUseCase;

import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.garvavo.core.entity.SessionMediaType;

public class SessionMediaTypeInteractor extends SingleUseCase<SessionMediaType> {

    public final ChatSessionCache activeCallHolder;
    public final ChatStore chatStorage;

    public SessionMediaTypeInteractor(final Scheduler subscribeScheduler, final Scheduler observeScheduler,
                                      final ChatSessionCache activeCallHolder, final ChatStore chatStorage) {
        super(subscribeScheduler, observeScheduler);
        this.activeCallHolder = activeCallHolder;
        this.chatStorage = chatStorage;
    }

    @Override
    public Observable<SessionMediaType> create() {
        // fromCallable runs the lookup on subscription, so the thrown exception becomes the
        // stream's error.
        return Observable.fromCallable(this::resolveMediaType);
    }

    /**
     * A chat in the active call wins over the stored one. For example, active chat null and stored
     * chat present gives the stored chat; both null gives null.
     */
    public final Chat resolveChat() {
        final Chat callingChat = activeCallHolder.get().getActiveChat();
        if (callingChat != null) {
            return callingChat;
        }
        return chatStorage.get();
    }

    /**
     * A null chat is the only case that throws here; a chat whose session returns a null media
     * type would be reported by fromCallable as a NullPointerException error.
     */
    public final SessionMediaType resolveMediaType() throws Exception {
        final Chat chat = resolveChat();
        if (chat != null) {
            return chat.getSession().getSessionMediaType();
        }
        throw new IllegalStateException("Unsupported call type");
    }
}
