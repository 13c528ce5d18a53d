/*
 * Mapper contract that turns an inbox notifications response into a list of inbox notification
 * entities, with no methods of its own.
 */
package app.responses;

import java.util.List;

import mapping.Mapper;
import ru.yandex.med.entity.inbox.notification.InboxNotification;
import ru.yandex.med.network.implementation.entity.inbox.notification.InboxNotificationsResponse;

public interface InboxNotificationsLoader extends Mapper<InboxNotificationsResponse, List<InboxNotification>> {
}
