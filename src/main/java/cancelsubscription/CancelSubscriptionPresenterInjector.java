/*
 * Dagger members injector that fills the presenter's public navigator and analytics fields from
 * two providers. injectMembers asks each provider for a value on every call and assigns it through
 * the static helpers, which can also be called directly on any receiver. It leaves
 * subscriptionData alone; the fragment sets that separately from its arguments.
 */
package cancelsubscription;

import app.tracking2.TrackerDispatcher;
import dagger.MembersInjector;

public final class CancelSubscriptionPresenterInjector implements MembersInjector<CancelSubscriptionPresenter>
{
    private final javax.inject.Provider<ui.subscriptions.cancel.CancelSubscriptionView> navigatorProvider;
    private final javax.inject.Provider<TrackerDispatcher> analyticsProvider;

    public CancelSubscriptionPresenterInjector(javax.inject.Provider<ui.subscriptions.cancel.CancelSubscriptionView> navigatorProvider, javax.inject.Provider<TrackerDispatcher> analyticsProvider) {
        this.navigatorProvider = navigatorProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public void injectMembers(CancelSubscriptionPresenter instance) {
        injectNavigator(instance, navigatorProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
    }

  public static void injectNavigator(CancelSubscriptionPresenter receiver, ui.subscriptions.cancel.CancelSubscriptionView navigator)
  {
    receiver.navigator = navigator;
  }

  public static void injectAnalytics(CancelSubscriptionPresenter receiver, TrackerDispatcher analytics)
  {
    receiver.analytics = analytics;
  }
}
