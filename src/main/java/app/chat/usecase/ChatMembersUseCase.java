/*
 * Wraps the repository's message list as a single-result use case; the base class constructor
 * receives the two schedulers, and create reads the repository from the session cache.
 */
package app.chat.usecase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.chat.ChatSessionCache;
import app.usecase.ParamSingleUseCase;

import java.util.List;

import message.ChatMessage;

import ru.yandex.garvavo.core.entity.Chat;

/**
 * Emits one list of chat messages, taken from the first emission of the repository's getMessages
 * stream.
 */
public class ChatMembersUseCase extends ParamSingleUseCase<List<ChatMessage>, Chat> {

    public final ChatSessionCache chatRepository;

    public ChatMembersUseCase(Scheduler subscribeScheduler,
                              Scheduler observeScheduler,
                              ChatSessionCache chatRepository) {
        super(subscribeScheduler, observeScheduler);
        this.chatRepository = chatRepository;
    }

    @Override
    public Observable<List<ChatMessage>> create(Chat params) {
        // The cache is asked for the repository each time create runs, not once at construction.
        return chatRepository.get().getMessages().toObservable();
    }

}
