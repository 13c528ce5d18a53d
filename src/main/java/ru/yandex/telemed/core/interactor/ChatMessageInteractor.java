/*
 * Routes an incoming push payload, given as a string map, into the call layer and reports the
 * outcome as one Boolean. If the call manager has already started, the push goes straight to it
 * and true is emitted. Otherwise, when a chat is saved, it subscribes to that chat, logs in with
 * credentials mapped from it and hands over the push, then emits true on the first call-info
 * update. With no saved chat it logs and emits false.
 */
package ru.yandex.telemed.core.interactor;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

import org.reactivestreams.Publisher;

import app.call.core.CallManager;
import app.chat.ChatStore;
import app.chat.mapper.ChatLoginCredentialsMapper;
import app.usecase.ParamObservableUseCase;

import io.sentry.android.core.SentryLogcatAdapter;

import java.util.Map;

import garvavo.repository.ChatSubscription;

import ru.yandex.garvavo.core.entity.Chat;

public class ChatMessageInteractor extends ParamObservableUseCase<Boolean, Map<String, String>> {

    /**
     * Log tag for the no-saved-chat message.
     */
    public static final String TAG = "ru.yandex.telemed.core.interactor.c1";

    public final ChatStore chatStorage;
    public final CallManager callManager;
    public final ChatSubscription chatRepository;
    public final ChatLoginCredentialsMapper chatMapper;

    public ChatMessageInteractor(final Scheduler subscribeScheduler, final Scheduler observeScheduler,
                                 final ChatStore chatStorage, final CallManager callManager,
                                 final ChatSubscription chatRepository,
                                 final ChatLoginCredentialsMapper chatMapper) {
        super(subscribeScheduler, observeScheduler);
        this.chatStorage = chatStorage;
        this.callManager = callManager;
        this.chatRepository = chatRepository;
        this.chatMapper = chatMapper;
    }

    @Override
    public Observable<Boolean> create(final Map<String, String> message) {
        return processMessage(message).toObservable();
    }

    /**
     * Each call update that arrives is turned into true, and its value is discarded.
     */
    public final Flowable<Boolean> sendWithChat(final Map<String, String> message, final Chat chat) {
        // take(1) ends the stream after the first call-info update, releasing the update stream,
        // and map turns that update into true.
        return Flowable.just(message)
                .flatMap(map -> startCall(chat, message, map))
                .take(1L)
                .map(status -> true);
    }

    /**
     * Subscribes to the chat before logging in and hands the push on afterwards. The input argument
     * is not used.
     */
    public final Publisher startCall(final Chat chat, final Map message, final Map input) throws Exception {
        // Runs in this order on each subscription to sendWithChat: subscribe to the chat, log in,
        // process the push, then return the update stream that sendWithChat takes its single item
        // from.
        chatRepository.subscribe(chat);
        callManager.login(chatMapper.map(chat));
        callManager.processPush(message);
        return callManager.callInfoUpdates();
    }

    public final Flowable<Boolean> processMessage(final Map<String, String> bundle) {
        // The saved chat is read before the started check, though it is used only on the second
        // branch.
        final Chat call = chatStorage.get();
        // A started manager takes priority over a saved chat. Started, whether or not a chat is
        // saved: push processed directly, true. Not started with a chat saved: the login path.
        // Neither: false.
        if (callManager.isStarted()) {
            callManager.processPush(bundle);
            return Flowable.just(true);
        } else if (call != null) {
            return sendWithChat(bundle, call);
        } else {
            SentryLogcatAdapter.d(TAG, "no saved chat");
            return Flowable.just(false);
        }
    }
}
