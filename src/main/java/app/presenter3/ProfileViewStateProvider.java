package app.presenter3;

import com.arellomobile.mvp.viewstate.MvpViewState;

import app.debug.feature.DebugFeatureBaseView;

import o2.f_2;
import o2.j_2;

public class ProfileViewStateProvider extends j_2 {
    @Override
    public MvpViewState<? extends f_2> getViewState() {
        // The cast through raw MvpViewState bypasses the wildcard generic check; each call returns
        // a new instance.
        MvpViewState<? extends f_2> viewState = (MvpViewState<? extends f_2>) (MvpViewState) new DebugFeatureBaseView();
        return viewState;
    }
}
