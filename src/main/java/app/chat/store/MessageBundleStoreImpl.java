package app.chat.store;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import message.ChatMessage;

/**
 * Keeps the bundles in memory in the order of their messages' server time, the newest last (one
 * added with the same time as others goes after them, so an earlier page of the room's history
 * that arrives later still comes first). observeBundles gives the whole list at once and again
 * after each add or update; observeNew gives each bundle added or updated.
 */
public class MessageBundleStoreImpl implements MessageBundleStore {

    private final List<MessageBundle> bundles = new ArrayList<>();

    private final Subject<List<MessageBundle>> bundlesSubject =
            BehaviorSubject.<List<MessageBundle>>createDefault(Collections.<MessageBundle>emptyList()).toSerialized();

    private final Subject<MessageBundle> newSubject = PublishSubject.<MessageBundle>create().toSerialized();

    @Override
    public void add(MessageBundle bundle) {
        synchronized (bundles) {
            int index = bundles.size();
            while (index > 0 && bundles.get(index - 1).getMessage().getServerTime() > bundle.getMessage().getServerTime()) {
                index--;
            }
            bundles.add(index, bundle);
        }
        publish(bundle);
    }

    /**
     * The bundle's message changed in place; a bundle no longer in the store is not put back.
     */
    @Override
    public void update(MessageBundle bundle) {
        synchronized (bundles) {
            if (!bundles.contains(bundle)) {
                return;
            }
        }
        publish(bundle);
    }

    @Override
    public MessageBundle find(ChatMessage message) {
        synchronized (bundles) {
            for (MessageBundle bundle : bundles) {
                if (bundle.getMessage() == message) {
                    return bundle;
                }
            }
        }
        return null;
    }

    @Override
    public List<MessageBundle> getAll() {
        synchronized (bundles) {
            return new ArrayList<>(bundles);
        }
    }

    @Override
    public Observable<List<MessageBundle>> observeBundles() {
        return bundlesSubject.hide();
    }

    @Override
    public Observable<MessageBundle> observeNew() {
        return newSubject.hide();
    }

    /**
     * Under the store's lock, so that of two threads adding at once the later list goes out last.
     */
    private void publish(MessageBundle bundle) {
        synchronized (bundles) {
            bundlesSubject.onNext(getAll());
            newSubject.onNext(bundle);
        }
    }
}
