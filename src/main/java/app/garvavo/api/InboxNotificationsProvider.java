package app.garvavo.api;

import io.reactivex.Single;

import java.util.List;

import ru.yandex.med.entity.inbox.notification.InboxNotification;

/**
 * Lists inbox notifications since the given time of the app's first open (Unix seconds).
 */
public interface InboxNotificationsProvider {
    Single<List<InboxNotification>> getInboxNotifications(long firstOpenTime);
}
