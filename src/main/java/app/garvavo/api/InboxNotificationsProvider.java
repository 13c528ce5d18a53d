package app.garvavo.api;

import io.reactivex.Single;

import java.util.List;

import ru.yandex.med.entity.inbox.notification.InboxNotification;

/**
 * Lists inbox notifications belonging to the given profile id.
 */
public interface InboxNotificationsProvider {
    Single<List<InboxNotification>> getInboxNotifications(long profileId);
}
