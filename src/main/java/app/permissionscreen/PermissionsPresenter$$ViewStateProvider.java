package app.permissionscreen;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

/**
 * Returns a fresh PermissionsViewState on every getViewState call and keeps no instance itself.
 */
public class PermissionsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new PermissionsViewState();
    }
}
