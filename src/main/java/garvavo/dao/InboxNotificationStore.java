/*
 * Declares storage operations for UserProfile2 records: single and bulk insert, reading all or by
 * id, deleting a given list, and a no-argument clear().
 */
package garvavo.dao;

import app.models.data.UserProfile2;

import java.util.List;

public interface InboxNotificationStore {

    void insertNotification(UserProfile2 notification);

    List<UserProfile2> getAllNotifications();

    UserProfile2 getNotificationById(String id);

    void deleteAll(List<UserProfile2> userNotifications);

    void insertAll(List<UserProfile2> notifications);

    void clear();
}
