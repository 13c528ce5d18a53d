/*
 * Answers Moxy's ViewStateProvider contract by returning an EmptyViewState, a class taken from the
 * app.debug.feature package.
 */
package app.settings.notifications;

import app.debug.feature.EmptyViewState;

import moxy.viewstate.MvpViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

public class NotificationSettingsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        // A new view state on each call.
        return new EmptyViewState();
    }
}
