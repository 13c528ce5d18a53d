package inbox.notification.popup;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.f_2;
import o2.j_2;

/**
 * Supplies the view state that replays popup commands to the fragment.
 */
public class InboxNotificationViewStateProvider extends j_2
{
    @Override
    public MvpViewState<? extends f_2> getViewState()
    {
        return new InboxNotificationPopupViewState();
    }
}
