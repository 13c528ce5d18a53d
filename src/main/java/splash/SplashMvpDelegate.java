package splash;

import moxy.viewstate.MvpViewState;

import moxy.MvpDelegate;
import moxy.MvpView;

/**
 * Every call returns a new SplashViewState; nothing is cached.
 */
public class SplashMvpDelegate extends MvpDelegate {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SplashViewState();
    }

}
