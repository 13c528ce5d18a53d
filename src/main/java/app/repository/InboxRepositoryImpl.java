package app.repository;

import io.reactivex.Single;

import app.garvavo.api.InboxNotificationsProvider;

import java.util.List;

import app.responses.InboxNotificationsLoader;

import ru.yandex.med.entity.inbox.notification.InboxNotification;
import ru.yandex.med.network.implementation.api.InboxNotificationApi;

public class InboxRepositoryImpl implements InboxNotificationsProvider {
    public final InboxNotificationApi api;
    public final InboxNotificationsLoader mapper;

    public InboxRepositoryImpl(InboxNotificationApi api, InboxNotificationsLoader mapper) {
        this.api = api;
        this.mapper = mapper;
    }

    /**
     * firstOpenTime goes to the API unchecked, so zero or negative values are sent as given; the
     * result is handed to map with mapper.map.
     */
    @Override public Single<List<InboxNotification>> getInboxNotifications(long firstOpenTime) {
        return api.getInboxNotifications(firstOpenTime)
                .map(mapper::map);
    }
}
