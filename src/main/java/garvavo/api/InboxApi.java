package garvavo.api;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.List;

import ru.yandex.med.entity.inbox.notification.InboxNotification;

/**
 * The list comes as Single and a single notification as Maybe. Marking read takes the whole
 * notification, not its id.
 */
public interface InboxApi {

    /**
     * Gets inbox notifications.
     */
    Single<List<InboxNotification>> getNotifications();

    /**
     * Observes specific notification.
     *
     * @param id notification id.
     */
    Maybe<InboxNotification> observeNotification(final String id);

    /**
     * Marks the notification as read.
     *
     * @param notification notification to mark as read.
     * @return completable
     */
    Completable markNotificationRead(final InboxNotification notification);
}
