/*
 * Fills an OnboardingPresenter's navigator and event tracker from their providers, asking each
 * provider once per injectMembers call. The router is not injected here; the fragment sets it
 * through setRouter. The static methods write the public fields directly and can be used on their
 * own.
 */
package app.ui.onboarding;

import javax.inject.Provider;

import app.tracking2.TrackerDispatcher;
import dagger.MembersInjector;
import garvavo.api.LifecycleApi;

public final class OnboardingPresenterInjector implements MembersInjector<OnboardingPresenter> {
    private final Provider<LifecycleApi> navigatorProvider;
    private final Provider<TrackerDispatcher> eventTrackerProvider;

    public OnboardingPresenterInjector(Provider<LifecycleApi> navigatorProvider, Provider<TrackerDispatcher> eventTrackerProvider) {
        this.navigatorProvider = navigatorProvider;
        this.eventTrackerProvider = eventTrackerProvider;
    }

    @Override
    public void injectMembers(OnboardingPresenter instance) {
        injectNavigator(instance, navigatorProvider.get());
        injectEventTracker(instance, eventTrackerProvider.get());
    }

    public static void injectNavigator(OnboardingPresenter instance, LifecycleApi navigator) {
        instance.navigator = navigator;
    }

    public static void injectEventTracker(OnboardingPresenter instance,
            TrackerDispatcher eventTracker) {
        instance.eventTracker = eventTracker;
    }
}
