package app.garvavo;

import ac.a_2;
import ac.q_2;
import ac.z_2;

import androidx.annotation.NonNull;

import api.InboxRepository;

import app.data.dao.InboxNotificationDao;

import functional.g_2;

import inbox.InboxApi;

import java.util.Collections;
import java.util.List;

import app.garvavo.api.InboxNotificationsProvider;

import ru.yandex.med.entity.inbox.notification.InboxNotification;

/**
 * Хранилище уведомлений.
 */
public class InboxRepositoryImpl implements InboxRepository {

    public final InboxApi api;

    public final InboxNotificationsProvider remoteSource;

    public final InboxNotificationDao localStorage;

    public InboxRepositoryImpl(InboxApi api, InboxNotificationsProvider remoteSource, InboxNotificationDao localStorage) {
        this.api = api;
        this.remoteSource = remoteSource;
        this.localStorage = localStorage;
    }

    @Override
    public @NonNull z_2<List<InboxNotification>> getNotifications() {
        // Fetches for the current user and stores only new notifications. It then returns
        // everything in local storage rather than the fetched list.
        return remoteSource.getInboxNotifications(api.getUserId())
                .m(new g_2<List<InboxNotification>>() {

                    // сохраняет только уведомления, которых ещё нет в локальном хранилище
                    @Override
                    public void accept(List<InboxNotification> inboxNotifications) {
                        // Duplicates are detected by title: a fetched notification is dropped if
                        // any stored one has the same title, even if its other fields differ.
                        List<String> savedTitles = Collections.unmodifiableList(q_2.fromIterable(getLocalStorage().getAll())
                                .map(InboxNotification::getTitle)
                                .toList()
                                .d());

                        // Only stored titles are checked, so two fetched notifications sharing a
                        // new title are both saved.
                        List<InboxNotification> supplement = Collections.unmodifiableList(q_2.fromIterable(inboxNotifications)
                                .filter(notification -> !savedTitles.contains(notification.getTitle()))
                                .toList()
                                .d());

                        getLocalStorage().saveAll(supplement);
                    }
                })
                .w(this::refreshLocalNotifications);
    }

    @Override
    public @NonNull z_2<InboxNotification> getNotification(@NonNull final String id) {
        return z_2.t(() -> getLocalNotification(id));
    }

    @Override
    public @NonNull z_2<List<InboxNotification>> getCachedNotifications() {
        return z_2.t(getLocalStorage()::getAll);
    }

    @Override
    public @NonNull a_2 markAsRead(@NonNull final InboxNotification notification) {
        return a_2.o(() -> saveAsRead(notification));
    }

    @Override
    public @NonNull a_2 dismiss(@NonNull final InboxNotification notification) {
        return a_2.o(() -> saveAsDismissed(notification));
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
     * Stored flags are addressed by title, so notifications sharing a title change together.
     */
    private void saveAsRead(@NonNull InboxNotification inboxNotification) throws Exception {
        getLocalStorage().setArchived(inboxNotification.getTitle(), true);
    }

    private void saveAsDismissed(@NonNull InboxNotification inboxNotification) throws Exception {
        getLocalStorage().setRead(inboxNotification.getTitle(), true);
    }
}
