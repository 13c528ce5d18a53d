package app.prescription2;

import app.debug.feature.EmptyViewState;

import moxy.MvpView;
import moxy.ViewStateProvider;

/**
 * Supplies a new EmptyViewState as the view state on each call.
 */
public class PrescriptionPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public moxy.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new EmptyViewState();
    }
}
