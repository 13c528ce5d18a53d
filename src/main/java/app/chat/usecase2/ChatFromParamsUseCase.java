/*
 * Turns a CallRequest into an observable Chat. It picks one of three paths: reuse the chat already
 * on the request, reconnect to the request's existing session, or fetch a new session from the
 * chat service. Only the new-session path calls the server.
 */
package app.chat.usecase2;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import androidx.annotation.NonNull;
import garvavo.repository.GarvavoApi2;
import ru.yandex.garvavo.core.entity.CallRequest;
import ru.yandex.garvavo.core.entity.Chat;
import ru.yandex.telemed.implementation.mapper.ParamMapper;
import app.usecase.ParamSingleUseCase;

public class ChatFromParamsUseCase extends ParamSingleUseCase<Chat, CallRequest> {

    /**
     * Converts a CallRequest into the argument expected by getSessionByRequest on the new-chat
     * path.
     */
    public final ParamMapper paramMapper;
    public final GarvavoApi2 chatService;

    public ChatFromParamsUseCase(Scheduler subscribeScheduler,
                                 Scheduler observeScheduler,
                                 GarvavoApi2 chatService,
                                 ParamMapper paramMapper) {
        super(subscribeScheduler, observeScheduler);
        this.chatService = chatService;
        this.paramMapper = paramMapper;
    }

    /**
     * Order matters. A request carrying both a chat and a session returns that chat unchanged, and
     * the session is only consulted when the chat is null. With neither present, a new session is
     * requested.
     */
    @Override
    public Observable<Chat> create(@NonNull CallRequest call) {
        Chat chat = call.getChat();
        if (chat != null)
            return Observable.just(chat);

        return call.getSession() == null
            ? createNewChat(call)
            : reconnectChat(call);
    }

    /**
     * The request is mapped by paramMapper, sent to getSessionByRequest, and the returned session
     * is wrapped in a new Chat. Errors from the mapper or the service end the stream.
     */
    @NonNull
    public final Observable<Chat> createNewChat(@NonNull CallRequest call) {
        return Observable
            .just(call)
            .map(paramMapper::map)
            .flatMap(chatService::getSessionByRequest)
            .map(Chat::new);
    }

    /**
     * No network call: the request's own session is wrapped in a Chat and marked reconnected,
     * letting later code tell it apart from a freshly created chat.
     */
    @NonNull
    public final Observable<Chat> reconnectChat(@NonNull CallRequest call) {
        return Observable
            .just(call)
            .map(CallRequest::getSession)
            .map(Chat::new)
            .map(chat -> {
                chat.setReconnected(true);
                return chat;
            });
    }

}
