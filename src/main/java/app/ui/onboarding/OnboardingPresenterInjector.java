package app.ui.onboarding;

import app.tracking2.TrackerDispatcher;
import dagger.MembersInjector;
import garvavo.api.LifecycleApi;

/**
 * Dagger members injector that writes the presenter's public fields. The fragment sets the router
 * separately.
 */
public final class OnboardingPresenterInjector implements MembersInjector<OnboardingPresenter> {
    public static void injectNavigator(OnboardingPresenter instance, LifecycleApi navigator) {
        instance.navigator = navigator;
    }

    public static void injectEventTracker(OnboardingPresenter instance,
            TrackerDispatcher eventTracker) {
        instance.eventTracker = eventTracker;
    }
}
