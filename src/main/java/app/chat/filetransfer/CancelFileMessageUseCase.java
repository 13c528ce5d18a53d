package app.chat.filetransfer;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

import app.chat.ChatSessionCache;
import app.usecase.ParamSingleUseCase;

import garvavo.repository.ChatRepository;

import ru.yandex.garvavo.core.entity.messages.FileChatMessage;

public class CancelFileMessageUseCase extends ParamSingleUseCase<Boolean, String> {
    public final ChatSessionCache chatManager;

    public CancelFileMessageUseCase(Scheduler subscribeOn,
                                    Scheduler observeOn,
                                    ChatSessionCache chatManager) {
        super(subscribeOn, observeOn);
        this.chatManager = chatManager;
    }

    @Override
    public Observable<Boolean> create(String messageId) {
        ChatRepository repository = chatManager.get();
        // No matching id ends in IllegalStateException. A match that is not a FileChatMessage
        // fails the cast. Several matches each reach cancelFileMessage. A message with a null id
        // throws.
        return repository.getMessages().toObservable()
                .flatMapIterable(chatMessages -> chatMessages)
                .filter(chatMessage -> chatMessage.getId().equals(messageId))
                .cast(FileChatMessage.class)
                .switchIfEmpty(Observable.error(new IllegalStateException("Message to cancel not found")))
                .flatMap(repository::cancelFileMessage);
    }
}
