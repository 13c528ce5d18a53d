package settings;

import moxy.viewstate.MvpViewState;

import app.debug.feature.DebugFeatureBaseView;

import moxy.MvpDelegate;
import moxy.MvpView;

/**
 * Returns a new DebugFeatureBaseView on every call.
 */
public class PromoCodeController extends MvpDelegate {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DebugFeatureBaseView();
    }
}
