package splash;

import com.arellomobile.mvp.viewstate.MvpViewState;

import mvp.MvpDelegate;
import mvp.MvpView;

/**
 * Every call returns a new SplashViewState; nothing is cached.
 */
public class SplashMvpDelegate extends MvpDelegate {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SplashViewState();
    }

}
