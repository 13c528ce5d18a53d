package app.garvavo.api;

import ac.z_2;

import java.util.List;

import ru.yandex.med.entity.inbox.notification.InboxNotification;

/**
 * Lists inbox notifications belonging to the given profile id.
 */
public interface InboxNotificationsProvider {
    z_2<List<InboxNotification>> getInboxNotifications(long profileId);
}
