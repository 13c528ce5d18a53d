/*
 * Drives the cancel dialog. After the fragment sets the ids and OrderInfo, the first view attach
 * logs a shown event and pushes the header and reason items from cancelInfo. Picking a reason
 * shows progress, logs the reason label, and calls activateSubscription with that label on
 * subscribeScheduler; the result arrives on observeScheduler. Success hides progress and routes to
 * the subscription screen with cancelInfo. Failure hides progress and shows an error whose action
 * closes the screen.
 */
package app.subscription.cancel2;

import app.analytics.subscription.UnsubscribeReasonClickedEvent;
import app.analytics.subscription.UnsubscribeReasonPopupShownEvent;
import app.models.parcel.OrderInfo;
import app.models.parcel.OrderItem;
import app.tracking2.TrackerDispatcher;
import app.ui.base2.SubscriptionPresenter;
import ru.yandex.med.entity.subscription.SubscriptionActivation;
import io.reactivex.Scheduler;
import api.SubscriptionRepository;
import ui.subscriptions.cancel.CancelSubscriptionView;

public class SubscriptionCancelPresenter extends SubscriptionPresenter<SubscriptionCancelView> {

    public CancelSubscriptionView router;

    public SubscriptionRepository subscriptionApi;

    public TrackerDispatcher analytics;

    public Scheduler subscribeScheduler;
    public Scheduler observeScheduler;
    public String activationId;
    public OrderInfo cancelInfo;
    public String subscriptionId;

    /**
     * The returned activation is not used; the router receives cancelInfo, the same OrderInfo the
     * dialog was opened with.
     */
    public final void onSubscriptionActivated(SubscriptionActivation subscriptionActivation) throws Exception {
        getViewState().showProgress(false);
        router.showSubscription(cancelInfo);
    }

    public final void closeScreen() {
        router.close();
    }

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();
        // cancelInfo must be set before the first attach, otherwise the calls below throw
        // NullPointerException.
        analytics.dispatchEvent(new UnsubscribeReasonPopupShownEvent(subscriptionId));

        SubscriptionCancelView view = getViewState();

        view.showHeader(cancelInfo.getBadge(), cancelInfo.getFooter());
        view.showReasons(cancelInfo.getItems());
    }

    public final void onError(Throwable e) throws Exception {
        SubscriptionCancelView view = getViewState();
        view.showProgress(false);
        // closeScreen is passed as the error action, so handling the error leads to router.close
        // rather than a retry.
        view.showError(e, this::closeScreen);
    }

    public void cancelSubscription(OrderItem item) {
        getViewState().showProgress(true);

        analytics.dispatchEvent(new UnsubscribeReasonClickedEvent(subscriptionId, item.getLabel()));

        // The disposable goes to the base class so that it can keep and manage the subscription.
        subscribe(
                0,
                subscriptionApi.activateSubscription(activationId, item.getLabel())
                        .subscribeOn(subscribeScheduler)
                        .observeOn(observeScheduler)
                        .subscribe(this::onSubscriptionActivated, this::onError)
        );
    }

    public void setCancelInfo(OrderInfo cancelInfo) {
        this.cancelInfo = cancelInfo;
    }

    public void setActivationId(String activationId) {
        this.activationId = activationId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

}
