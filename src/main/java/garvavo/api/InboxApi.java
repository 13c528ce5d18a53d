package garvavo.api;

import ac.a_2;
import ac.k_2;
import ac.z_2;

import java.util.List;

import ru.yandex.med.entity.inbox.notification.InboxNotification;

/**
 * The list comes as z_2 and a single notification as k_2. Marking read takes the whole
 * notification, not its id.
 */
public interface InboxApi {

    /**
     * Gets inbox notifications.
     */
    z_2<List<InboxNotification>> getNotifications();

    /**
     * Observes specific notification.
     *
     * @param id notification id.
     */
    k_2<InboxNotification> observeNotification(final String id);

    /**
     * Marks the notification as read.
     *
     * @param notification notification to mark as read.
     * @return completable
     */
    a_2 markNotificationRead(final InboxNotification notification);
}
