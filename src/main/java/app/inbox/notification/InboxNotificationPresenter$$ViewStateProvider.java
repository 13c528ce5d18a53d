/*
 * Gives Moxy a new InboxNotificationViewState each time getViewState is called.
 */
package app.inbox.notification;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class InboxNotificationPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InboxNotificationViewState();
    }
}
