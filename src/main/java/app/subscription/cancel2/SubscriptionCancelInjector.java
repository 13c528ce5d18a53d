package app.subscription.cancel2;

import app.tracking2.TrackerDispatcher;
import dagger.MembersInjector;
import io.reactivex.Scheduler;
import garvavo.api.SubscriptionApi2;
import ui.subscriptions.cancel.CancelSubscriptionView;

/**
 * Static setters for the presenter's injected fields. The fields are public so these setters can
 * assign them.
 */
public final class SubscriptionCancelInjector implements MembersInjector<SubscriptionCancelPresenter> {

    public static void injectSubscribeScheduler(SubscriptionCancelPresenter instance, Scheduler subscribeScheduler) {
        instance.subscribeScheduler = subscribeScheduler;
    }

    public static void injectRouter(SubscriptionCancelPresenter instance, CancelSubscriptionView router) {
        instance.router = router;
    }

    public static void injectSubscriptionApi(SubscriptionCancelPresenter instance, SubscriptionApi2 subscriptionApi) {
        instance.subscriptionApi = subscriptionApi;
    }

    public static void injectAnalytics(SubscriptionCancelPresenter instance, TrackerDispatcher analytics) {
        instance.analytics = analytics;
    }

    public static void injectObserveScheduler(SubscriptionCancelPresenter instance, Scheduler observeScheduler) {
        instance.observeScheduler = observeScheduler;
    }

}
