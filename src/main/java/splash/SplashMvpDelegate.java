package splash;

import moxy.viewstate.MvpViewState;

import moxy.ViewStateProvider;
import moxy.MvpView;

/**
 * Every call returns a new SplashViewState; nothing is cached.
 */
public class SplashMvpDelegate extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SplashViewState();
    }

}
