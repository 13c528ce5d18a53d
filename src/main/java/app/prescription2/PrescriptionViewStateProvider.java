package app.prescription2;

import app.debug.feature.EmptyViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

/**
 * Supplies a new EmptyViewState as the view state on each call.
 */
public class PrescriptionViewStateProvider extends ViewStateProvider {

    @Override
    public moxy.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new EmptyViewState();
    }
}
