package app.subscription2;

import ac.y_2;

import garvavo.api.SubscriptionApi2;

import tb.b_2;

import app.tracking2.TrackerDispatcher;

/**
 * Assigns the presenter's public dependency fields one by one, with no null checks. Call order
 * does not matter because each method writes a separate field.
 */
public final class SubscriptionPresenterBinder implements b_2<SubscriptionActivationPresenter> {

    public static void injectSubscribeScheduler(SubscriptionActivationPresenter instance, y_2 subscribeScheduler) {
        instance.subscribeScheduler = subscribeScheduler;
    }

    public static void injectRouter(SubscriptionActivationPresenter instance, SubscriptionRouter router) {
        instance.router = router;
    }

    public static void injectActivationUseCase(SubscriptionActivationPresenter instance, SubscriptionApi2 activationUseCase) {
        instance.activationUseCase = activationUseCase;
    }

    public static void injectAnalytics(SubscriptionActivationPresenter instance, TrackerDispatcher analytics) {
        instance.analytics = analytics;
    }

    public static void injectObserveScheduler(SubscriptionActivationPresenter instance, y_2 observeScheduler) {
        instance.observeScheduler = observeScheduler;
    }
}
