/*
 * Gives Moxy a new AccountViewState for AccountPresenter, which queues and replays its view
 * commands.
 */
package settings.account;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class AccountPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountViewState();
    }
}
