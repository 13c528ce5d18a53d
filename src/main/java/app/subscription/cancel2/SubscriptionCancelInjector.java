/*
 * Dagger members injector that fills SubscriptionCancelPresenter's public fields from five
 * providers. The constructor, or create, stores the providers. Each injectMembers call pulls one
 * value from every provider and writes it through the matching static inject method, and each of
 * those methods can also be called alone to set a single field. The presenter's collaborators are
 * usable only after injectMembers has run.
 */
package app.subscription.cancel2;

import javax.inject.Provider;

import app.tracking2.TrackerDispatcher;
import dagger.MembersInjector;
import io.reactivex.Scheduler;
import api.SubscriptionRepository;
import ui.subscriptions.cancel.CancelSubscriptionView;

public final class SubscriptionCancelInjector implements MembersInjector<SubscriptionCancelPresenter> {
    /**
     * The two Scheduler providers share a type and are told apart only by parameter position. The
     * first feeds the presenter's subscribeOn and the last its observeOn, so swapping them in
     * create would swap the thread of the network call with the thread of the result callbacks.
     */
    private final javax.inject.Provider<Scheduler> subscribeSchedulerProvider;
    private final javax.inject.Provider<CancelSubscriptionView> routerProvider;
    private final javax.inject.Provider<SubscriptionRepository> subscriptionApiProvider;
    private final javax.inject.Provider<TrackerDispatcher> analyticsProvider;
    private final javax.inject.Provider<Scheduler> observeSchedulerProvider;

    public SubscriptionCancelInjector(javax.inject.Provider<Scheduler> subscribeSchedulerProvider, javax.inject.Provider<CancelSubscriptionView> routerProvider, javax.inject.Provider<SubscriptionRepository> subscriptionApiProvider, javax.inject.Provider<TrackerDispatcher> analyticsProvider, javax.inject.Provider<Scheduler> observeSchedulerProvider) {
        this.subscribeSchedulerProvider = subscribeSchedulerProvider;
        this.routerProvider = routerProvider;
        this.subscriptionApiProvider = subscriptionApiProvider;
        this.analyticsProvider = analyticsProvider;
        this.observeSchedulerProvider = observeSchedulerProvider;
    }

    public static dagger.MembersInjector<SubscriptionCancelPresenter> create(javax.inject.Provider<Scheduler> subscribeSchedulerProvider, javax.inject.Provider<CancelSubscriptionView> routerProvider, javax.inject.Provider<SubscriptionRepository> subscriptionApiProvider, javax.inject.Provider<TrackerDispatcher> analyticsProvider, javax.inject.Provider<Scheduler> observeSchedulerProvider) {
      return new SubscriptionCancelInjector(subscribeSchedulerProvider, routerProvider, subscriptionApiProvider, analyticsProvider, observeSchedulerProvider);
    }

    @Override
    public void injectMembers(SubscriptionCancelPresenter instance) {
        // get() is called on every injection, so whether presenter instances share a scheduler,
        // router or repository depends on each provider's scope.
        injectSubscribeScheduler(instance, subscribeSchedulerProvider.get());
        injectRouter(instance, routerProvider.get());
        injectSubscriptionApi(instance, subscriptionApiProvider.get());
        injectAnalytics(instance, analyticsProvider.get());
        injectObserveScheduler(instance, observeSchedulerProvider.get());
    }



    /**
     * Each static setter writes straight to a public presenter field with no null check, so
     * passing null leaves that collaborator unset.
     */
    public static void injectSubscribeScheduler(SubscriptionCancelPresenter instance, Scheduler subscribeScheduler) {
        instance.subscribeScheduler = subscribeScheduler;
    }

    public static void injectRouter(SubscriptionCancelPresenter instance, CancelSubscriptionView router) {
        instance.router = router;
    }

    public static void injectSubscriptionApi(SubscriptionCancelPresenter instance, SubscriptionRepository subscriptionApi) {
        instance.subscriptionApi = subscriptionApi;
    }

    public static void injectAnalytics(SubscriptionCancelPresenter instance, TrackerDispatcher analytics) {
        instance.analytics = analytics;
    }

    public static void injectObserveScheduler(SubscriptionCancelPresenter instance, Scheduler observeScheduler) {
        instance.observeScheduler = observeScheduler;
    }

}
