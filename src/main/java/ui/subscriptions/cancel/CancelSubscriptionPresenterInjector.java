/*
 * Dagger members injector that takes one CancelSubscriptionView from its Provider per
 * injectMembers call and stores it in the presenter's view field, which onFirstViewAttach then
 * uses.
 */
package ui.subscriptions.cancel;

import javax.inject.Provider;

public final class CancelSubscriptionPresenterInjector implements dagger.MembersInjector<CancelSubscriptionPresenter> {
    private final Provider<CancelSubscriptionView> viewProvider;

    public CancelSubscriptionPresenterInjector(Provider<CancelSubscriptionView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    @Override
    public void injectMembers(CancelSubscriptionPresenter instance) {
        injectView(instance, viewProvider.get());
    }


    public static void injectView(CancelSubscriptionPresenter instance, CancelSubscriptionView view) {
        instance.view = view;
    }
}
