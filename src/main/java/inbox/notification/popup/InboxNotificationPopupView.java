/*
 * Moxy view contract of the popup, with one command that displays the notification view data.
 */
package inbox.notification.popup;

import moxy.MvpView;

import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;

public interface InboxNotificationPopupView
    extends MvpView
{
    void showViewData(InboxNotificationViewData viewData);
}
