package settings;

import com.arellomobile.mvp.viewstate.MvpViewState;

import app.debug.feature.DebugFeatureBaseView;

import mvp.MvpDelegate;
import mvp.MvpView;

/**
 * Returns a new DebugFeatureBaseView on every call.
 */
public class PromoCodeController extends MvpDelegate {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new DebugFeatureBaseView();
    }
}
