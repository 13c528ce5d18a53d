package app.garvavo;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import androidx.annotation.NonNull;

import api.InboxRepository;

import app.data.dao.InboxNotificationDao;

import io.reactivex.functions.Consumer;

import storage.FirstOpenTimeSource;

import java.util.Collections;
import java.util.List;

import app.garvavo.api.InboxNotificationsProvider;

import ru.yandex.med.entity.inbox.notification.InboxNotification;

/**
 * Хранилище уведомлений.
 */
public class InboxRepositoryImpl implements InboxRepository {

    public final FirstOpenTimeSource api;

    public final InboxNotificationsProvider remoteSource;

    public final InboxNotificationDao localStorage;

    public InboxRepositoryImpl(FirstOpenTimeSource api, InboxNotificationsProvider remoteSource, InboxNotificationDao localStorage) {
        this.api = api;
        this.remoteSource = remoteSource;
        this.localStorage = localStorage;
    }

    @Override
    public @NonNull Single<List<InboxNotification>> getNotifications() {
        // Fetches the notifications since the app's first open and stores only new ones. It then returns
        // everything in local storage rather than the fetched list.
        return remoteSource.getInboxNotifications(api.getFirstOpenTime())
                .doOnSuccess(new Consumer<List<InboxNotification>>() {

                    // сохраняет только уведомления, которых ещё нет в локальном хранилище
                    @Override
                    public void accept(List<InboxNotification> inboxNotifications) {
                        // Duplicates are detected by id: a fetched notification is dropped if
                        // any stored one has the same id, even if its other fields differ.
                        List<String> savedIds = Collections.unmodifiableList(Observable.fromIterable(getLocalStorage().getAll())
                                .map(InboxNotification::getId)
                                .toList()
                                .blockingGet());

                        // Only stored ids are checked, so two fetched notifications sharing a
                        // new id are both saved.
                        List<InboxNotification> supplement = Collections.unmodifiableList(Observable.fromIterable(inboxNotifications)
                                .filter(notification -> !savedIds.contains(notification.getId()))
                                .toList()
                                .blockingGet());

                        getLocalStorage().saveAll(supplement);
                    }
                })
                .map(this::refreshLocalNotifications);
    }

    @Override
    public @NonNull Single<InboxNotification> getNotification(@NonNull final String id) {
        return Single.fromCallable(() -> getLocalNotification(id));
    }

    @Override
    public @NonNull Single<List<InboxNotification>> getCachedNotifications() {
        return Single.fromCallable(getLocalStorage()::getAll);
    }

    @Override
    public @NonNull Completable markAsRead(@NonNull final InboxNotification notification) {
        return Completable.fromAction(() -> saveAsRead(notification));
    }

    @Override
    public @NonNull Completable dismiss(@NonNull final InboxNotification notification) {
        return Completable.fromAction(() -> saveAsDismissed(notification));
    }

    private InboxNotificationDao getLocalStorage() {
        return localStorage;
    }

    /**
     * Reads local storage only, so the id must already be stored there.
     */
    private InboxNotification getLocalNotification(@NonNull String id) throws Exception {
        return getLocalStorage().findById(id);
    }

    /**
     * The argument is ignored. The result is the whole local table after the save above.
     */
    private List refreshLocalNotifications(final List notifies) throws Exception {
        return getLocalStorage().getAll();
    }

    /**
     * Stored flags are addressed by id, so notifications sharing an id change together.
     */
    private void saveAsRead(@NonNull InboxNotification inboxNotification) throws Exception {
        getLocalStorage().setRead(inboxNotification.getId(), true);
    }

    private void saveAsDismissed(@NonNull InboxNotification inboxNotification) throws Exception {
        getLocalStorage().setRead(inboxNotification.getId(), true);
    }
}
