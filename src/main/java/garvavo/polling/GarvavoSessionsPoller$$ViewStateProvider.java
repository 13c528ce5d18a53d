/*
 * Answers each view-state request with a new EmptyViewState, so no two callers share one.
 */
package garvavo.polling;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.debug.feature.EmptyViewState;

public class GarvavoSessionsPoller$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EmptyViewState();
    }
}
