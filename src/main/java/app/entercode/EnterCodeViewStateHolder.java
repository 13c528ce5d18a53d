package app.entercode;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpView;
import mvp.ViewStateProvider;

/**
 * Hands the MVP framework a new EnterCodeViewState each time one is asked for.
 */
public class EnterCodeViewStateHolder extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new EnterCodeViewState();
    }
}
