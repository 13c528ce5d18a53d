/*
 * Starts the chat for a given Chat if the call manager reports no started session. In that case it
 * subscribes the chat repository, logs in with credentials mapped from the chat and stores the
 * chat; otherwise it does nothing. Either way it emits true.
 */
package usecase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.call.core.CallManager;

import app.chat.ChatStore;
import app.chat.mapper.ChatLoginCredentialsMapper;
import app.usecase.ParamSingleUseCase;

import ru.yandex.garvavo.core.entity.Chat;

import garvavo.repository.ChatSubscription;

public class ChatStarter extends ParamSingleUseCase<Boolean, Chat> {

    public final CallManager session;
    public final ChatSubscription chatRepository;
    public final ChatLoginCredentialsMapper chatMapper;
    public final ChatStore chatNotifier;

    public ChatStarter(
            Scheduler subscribeScheduler,
            Scheduler observeScheduler,
            CallManager session,
            ChatSubscription chatRepository,
            ChatLoginCredentialsMapper chatMapper,
            ChatStore chatNotifier) {
        super(subscribeScheduler, observeScheduler);
        this.session = session;
        this.chatRepository = chatRepository;
        this.chatMapper = chatMapper;
        this.chatNotifier = chatNotifier;
    }

    @Override
    public Observable<Boolean> create(Chat chat) {
        // These steps run when create is called, not when the returned Observable is subscribed;
        // Observable.just only wraps the finished result.
        if (!session.isStarted()) {
            chatRepository.subscribe(chat);
            session.login(chatMapper.map(chat));
            chatNotifier.set(chat);
        }
        return Observable.just(Boolean.TRUE);
    }
}
