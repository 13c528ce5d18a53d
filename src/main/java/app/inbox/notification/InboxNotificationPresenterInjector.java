package app.inbox.notification;

import dagger.MembersInjector;

public final class InboxNotificationPresenterInjector implements MembersInjector<InboxNotificationPresenter> {

    /**
     * Sets the view that onFirstViewAttach calls, so this must run before attach.
     */
    public static void injectView(InboxNotificationPresenter presenter, InboxNotificationView val) {
        presenter.view = val;
    }
}
