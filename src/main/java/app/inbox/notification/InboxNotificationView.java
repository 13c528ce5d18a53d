/*
 * A dismissible view that can show a title or a popup built from notification data.
 */
package app.inbox.notification;

import app.navigation.Dismissible;

import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;

public interface InboxNotificationView extends Dismissible {

    void showTitle(String title);

    void showPopup(InboxNotificationViewData model);
}
