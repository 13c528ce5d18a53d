/*
 * Moxy view-state provider for OnboardingPresenter, building a new OnboardingViewState on every
 * request with no caching.
 */
package app.ui.onboarding;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

public class OnboardingPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new OnboardingViewState();
    }
}
