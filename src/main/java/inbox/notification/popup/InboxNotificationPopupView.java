package inbox.notification.popup;

import o2.f_2;

import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;

/**
 * The view contract for the popup, with one render call.
 */
public interface InboxNotificationPopupView
    extends f_2
{
    /**
     * Fills the title, subtitle and button text from the given data.
     */
    void showViewData(InboxNotificationViewData viewData);
}
