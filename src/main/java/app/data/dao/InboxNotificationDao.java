/*
 * Declares InboxNotification persistence: full read, id lookup, bulk save, and read and archived
 * flags each set by notification id.
 */
package app.data.dao;

import java.util.List;

import ru.yandex.med.entity.inbox.notification.InboxNotification;

public interface InboxNotificationDao {
    List<InboxNotification> getAll();
    InboxNotification findById(String id);
    void saveAll(List<InboxNotification> notifications);
    void setRead(String id, boolean isRead);
    void setArchived(String id, boolean isArchived);
}
