package cancelsubscription;

import app.navigation.Navigator;
import app.tracking2.TrackerDispatcher;
import dagger.MembersInjector;

/**
 * Static setters that fill the presenter's public navigator and analytics fields. Neither checks
 * for null.
 */
public final class CancelSubscriptionPresenterInjector implements MembersInjector<CancelSubscriptionPresenter>
{
  public static void injectNavigator(CancelSubscriptionPresenter receiver, Navigator navigator)
  {
    receiver.navigator = navigator;
  }

  public static void injectAnalytics(CancelSubscriptionPresenter receiver, TrackerDispatcher analytics)
  {
    receiver.analytics = analytics;
  }
}
