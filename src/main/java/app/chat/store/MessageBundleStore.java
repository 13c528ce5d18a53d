package app.chat.store;

import java.util.List;

import io.reactivex.Observable;
import message.ChatMessage;

/**
 * The messages of the open chat: the repository adds the ones it sends and receives and updates
 * them as their state changes; the screens follow the list and each new or changed message.
 */
public interface MessageBundleStore {

    void add(MessageBundle bundle);

    void update(MessageBundle bundle);

    MessageBundle find(ChatMessage message);

    List<MessageBundle> getAll();

    Observable<List<MessageBundle>> observeBundles();

    Observable<MessageBundle> observeNew();
}
