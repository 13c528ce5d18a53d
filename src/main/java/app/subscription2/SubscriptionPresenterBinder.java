package app.subscription2;

import io.reactivex.Scheduler;

import garvavo.api.SubscriptionApi2;

import dagger.MembersInjector;

import app.tracking2.TrackerDispatcher;

/**
 * Assigns the presenter's public dependency fields one by one, with no null checks. Call order
 * does not matter because each method writes a separate field.
 */
public final class SubscriptionPresenterBinder implements MembersInjector<SubscriptionActivationPresenter> {

    public static void injectSubscribeScheduler(SubscriptionActivationPresenter instance, Scheduler subscribeScheduler) {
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

    public static void injectObserveScheduler(SubscriptionActivationPresenter instance, Scheduler observeScheduler) {
        instance.observeScheduler = observeScheduler;
    }
}
