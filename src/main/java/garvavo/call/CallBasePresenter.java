package garvavo.call;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.MvpView;
import o2.ViewStateProvider;

/**
 * Builds a new CallViewState on every call, so two calls never share one.
 */
public class CallBasePresenter extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CallViewState();
    }
}
