package renvolin;

import com.arellomobile.mvp.viewstate.MvpViewState;

import o2.MvpView;
import o2.ViewStateProvider;

/**
 * Hands out a new ReasonsViewState on each request.
 */
public class ReasonsMvpBase extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ReasonsViewState();
    }
}
