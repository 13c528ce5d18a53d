/*
 * Gives SubscriptionActivationPresenter its five dependencies from providers, as a Dagger members
 * injector. On every call, injectMembers asks each provider for a value and assigns it through the
 * matching static inject method. The two Scheduler providers share a type and differ only in
 * position. Swapping the first and last constructor arguments would swap the subscribe and observe
 * schedulers without a type error.
 */
package app.subscription2;

import javax.inject.Provider;

import io.reactivex.Scheduler;

import garvavo.api.SubscriptionApi2;

import dagger.MembersInjector;

import app.tracking2.TrackerDispatcher;

public final class SubscriptionPresenterBinder implements MembersInjector<SubscriptionActivationPresenter> {
    /**
     * Supplies the scheduler that the activation work subscribes on; the observe scheduler comes
     * from the last provider.
     */
    private final javax.inject.Provider<Scheduler> subscribeSchedulerProvider;
    private final javax.inject.Provider<SubscriptionRouter> routerProvider;
    private final javax.inject.Provider<SubscriptionApi2> activationUseCaseProvider;
    private final javax.inject.Provider<TrackerDispatcher> analyticsProvider;
    private final javax.inject.Provider<Scheduler> observeSchedulerProvider;

    public SubscriptionPresenterBinder(javax.inject.Provider<Scheduler> subscribeSchedulerProvider, javax.inject.Provider<SubscriptionRouter> routerProvider, javax.inject.Provider<SubscriptionApi2> activationUseCaseProvider, javax.inject.Provider<TrackerDispatcher> analyticsProvider, javax.inject.Provider<Scheduler> observeSchedulerProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.routerProvider = routerProvider;
        this.activationUseCaseProvider = activationUseCaseProvider;
        this.analyticsProvider = analyticsProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
    }

    /**
     * This static factory builds the same injector as the constructor, with the arguments in the
     * same order.
     */
    public static dagger.MembersInjector<SubscriptionActivationPresenter> create(javax.inject.Provider<Scheduler> subscribeSchedulerProvider, javax.inject.Provider<SubscriptionRouter> routerProvider, javax.inject.Provider<SubscriptionApi2> activationUseCaseProvider, javax.inject.Provider<TrackerDispatcher> analyticsProvider, javax.inject.Provider<Scheduler> observeSchedulerProvider) {
      return new SubscriptionPresenterBinder(subscribeSchedulerProvider, routerProvider, activationUseCaseProvider, analyticsProvider, observeSchedulerProvider);
    }

    @Override
    public void injectMembers(SubscriptionActivationPresenter instance) {
        // get() is called once per injection, so a provider that creates new objects gives each
        // injected presenter its own instance.
        injectSubscribeScheduler(instance, subscribeSchedulerProvider.get());
        injectRouter(instance, routerProvider.get());
        injectActivationUseCase(instance, activationUseCaseProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectObserveScheduler(instance, observeSchedulerProvider.get());
    }



    /**
     * These methods only write the presenter's public fields, and they can be called without a
     * binder instance.
     */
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
