/*
 * Dagger members injector that fills the router and eventBus fields of
 * CancelSubscriptionPresenter. injectMembers pulls one value from each provider per call and
 * writes it through the static injectRouter and injectEventBus helpers, which can also be called
 * on their own.
 */
package app.subscription.cancel;

import javax.inject.Provider;

import dagger.MembersInjector;


import app.tracking2.TrackerDispatcher;

public final class CancelPresenterMembersInjector implements MembersInjector<CancelSubscriptionPresenter> {

    private final javax.inject.Provider<ui.subscriptions.cancel.CancelSubscriptionView> routerProvider;
    private final javax.inject.Provider<TrackerDispatcher> eventBusProvider;

    /**
     * The providers are only stored here; get() is called inside injectMembers.
     */
    public CancelPresenterMembersInjector(javax.inject.Provider<ui.subscriptions.cancel.CancelSubscriptionView> routerProvider, javax.inject.Provider<TrackerDispatcher> eventBusProvider) {
        this.routerProvider = routerProvider;
        this.eventBusProvider = eventBusProvider;
    }

    public static CancelPresenterMembersInjector create(javax.inject.Provider<ui.subscriptions.cancel.CancelSubscriptionView> routerProvider, javax.inject.Provider<TrackerDispatcher> eventBusProvider) {
        return new CancelPresenterMembersInjector(routerProvider, eventBusProvider);
    }

    @Override
    public void injectMembers(CancelSubscriptionPresenter instance) {
        // Each call reads both providers again, so the instance receives whatever the providers
        // return at that moment.
        injectRouter(instance, routerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
    }


    public static void injectRouter(CancelSubscriptionPresenter presenter, ui.subscriptions.cancel.CancelSubscriptionView router) {
        presenter.router = router;
    }

    public static void injectEventBus(CancelSubscriptionPresenter presenter, TrackerDispatcher eventBus) {
        presenter.eventBus = eventBus;
    }
}
