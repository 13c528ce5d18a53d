package app.prescription2;

import app.debug.feature.DebugFeatureBaseView;

import moxy.MvpView;
import moxy.ViewStateProvider;

/**
 * Supplies a new DebugFeatureBaseView as the view state on each call.
 */
public class PrescriptionViewStateProvider extends ViewStateProvider {

    @Override
    public moxy.viewstate.MvpViewState<? extends MvpView> getViewState() {
        return new DebugFeatureBaseView();
    }
}
