package app.inbox.notification;

import tb.b_2;

public final class InboxNotificationPresenterInjector implements b_2<InboxNotificationPresenter> {

    /**
     * Sets the view that onFirstViewAttach calls, so this must run before attach.
     */
    public static void injectView(InboxNotificationPresenter presenter, InboxNotificationView val) {
        presenter.view = val;
    }
}
