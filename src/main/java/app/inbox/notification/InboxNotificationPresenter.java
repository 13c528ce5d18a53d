/*
 * On first view attach, shows the notification data as a popup when its type is POPUP and closes
 * the view for every other type. Both setViewData and the view injection must happen before that
 * first attach, because onFirstViewAttach reads both fields.
 */
package app.inbox.notification;

import app.ui.base2.SubscriptionPresenter;
import moxy.MvpView;

import ru.yandex.med.entity.inbox.notification.InboxNotificationViewData;

public class InboxNotificationPresenter extends SubscriptionPresenter<MvpView> {

    public InboxNotificationView view;
    public InboxNotificationViewData viewData;

    public void setViewData(InboxNotificationViewData viewData) {
        this.viewData = viewData;
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        switch (viewData.getType()) {
            case POPUP:
                view.showPopup(viewData);
                break;

            default:
                view.close();
        }
    }

}
