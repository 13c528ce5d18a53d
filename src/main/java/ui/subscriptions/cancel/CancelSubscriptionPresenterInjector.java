package ui.subscriptions.cancel;

public final class CancelSubscriptionPresenterInjector implements dagger.MembersInjector<CancelSubscriptionPresenter> {

    /**
     * Must run before the presenter's first view attach, which dereferences this field.
     */
    public static void injectView(CancelSubscriptionPresenter instance, CancelSubscriptionView view) {
        instance.view = view;
    }
}
