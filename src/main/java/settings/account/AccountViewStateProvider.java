package settings.account;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.MvpView;
import o2.ViewStateProvider;

/**
 * Returns a new AccountViewState on every call; nothing is cached here.
 */
public class AccountViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new AccountViewState();
    }
}
