/*
 * Posts a chat message through the repository held by the session cache and exposes postMessage's
 * Boolean result as a single-result use case.
 */
package app.chat.usecase;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.chat.ChatSessionCache;
import app.usecase.ParamSingleUseCase;

import message.ChatMessage;

public class MessageCheckUseCase extends ParamSingleUseCase<Boolean, ChatMessage> {

    public final ChatSessionCache chatRepository;

    public MessageCheckUseCase(Scheduler subscribeScheduler,
                               Scheduler observeScheduler,
                               ChatSessionCache chatRepository) {
        super(subscribeScheduler, observeScheduler);
        this.chatRepository = chatRepository;
    }

    @Override
    public Observable<Boolean> create(ChatMessage params) {
        // The repository is fetched from the cache each time create runs.
        return chatRepository.get().postMessage(params);
    }

}
