package app.subscription.cancel;

import javax.inject.Provider;

import dagger.MembersInjector;


import app.tracking2.TrackerDispatcher;

/**
 * Sets the two fields every presenter handler dereferences; both must run before any handler.
 */
public final class CancelPresenterMembersInjector implements MembersInjector<CancelSubscriptionPresenter> {


    public static void injectRouter(CancelSubscriptionPresenter presenter, ui.subscriptions.cancel.CancelSubscriptionView router) {
        presenter.router = router;
    }

    public static void injectEventBus(CancelSubscriptionPresenter presenter, TrackerDispatcher eventBus) {
        presenter.eventBus = eventBus;
    }
}
