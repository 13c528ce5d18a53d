/*
 * Fills InboxNotificationPresenter's view field from a Provider. injectMembers calls get() once
 * per injection and hands the result to the static injectView, which does the assignment and can
 * also be called directly.
 */
package app.inbox.notification;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InboxNotificationPresenterInjector implements MembersInjector<InboxNotificationPresenter> {
    private final Provider<InboxNotificationView> viewProvider;

    public InboxNotificationPresenterInjector(Provider<InboxNotificationView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public void injectMembers(InboxNotificationPresenter instance) {
        injectView(instance, viewProvider.get());
    }


    public static void injectView(InboxNotificationPresenter presenter, InboxNotificationView val) {
        presenter.view = val;
    }
}
