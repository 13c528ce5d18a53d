/*
 * Gives Moxy a new InboxNotificationPopupViewState each time the presenter's view state is
 * requested.
 */
package inbox.notification.popup;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class InboxNotificationPopupPresenter$$ViewStateProvider extends ViewStateProvider
{
    @Override
    public MvpViewState<? extends MvpView> getViewState()
    {
        return new InboxNotificationPopupViewState();
    }
}
