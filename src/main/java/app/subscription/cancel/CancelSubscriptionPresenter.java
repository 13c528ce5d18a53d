/*
 * Presenter for the cancel-subscription dialog. The dialog sets the ids and data through the
 * setters before the view attaches. The first attach logs a shown event and pushes cancelData to
 * the view state, and close or confirm each log their event with subscriptionId before routing.
 */
package app.subscription.cancel;

import app.analytics.subscription.UnsubscribePopupNoClickedEvent;
import app.analytics.subscription.UnsubscribePopupShownEvent;
import app.analytics.subscription.UnsubscribePopupYesClickedEvent;

import app.ui.base2.SubscriptionPresenter;

import app.models.parcel.OrderInfo;


import app.tracking2.TrackerDispatcher;

public class CancelSubscriptionPresenter extends SubscriptionPresenter<CancelSubscriptionView> {
    public TrackerDispatcher eventBus;
    /**
     * Navigation target of the other CancelSubscriptionView type, which provides close and the
     * next confirmation step.
     */
    public ui.subscriptions.cancel.CancelSubscriptionView router;
    public String subscriptionId;
    public String activationId;
    public OrderInfo cancelData;

    @Override
    public void onFirstViewAttach() {
        super.onFirstViewAttach();

        eventBus.dispatchEvent(new UnsubscribePopupShownEvent(subscriptionId));

        getViewState().showCancelData(cancelData);
    }

    public void onClose() {
        eventBus.dispatchEvent(new UnsubscribePopupNoClickedEvent(subscriptionId));
        router.close();
    }

    public void onConfirm() {
        eventBus.dispatchEvent(new UnsubscribePopupYesClickedEvent(subscriptionId));
        // Passes all three values on, so the confirmation step gets what the dialog received.
        router.showCancelConfirmation(subscriptionId, activationId, cancelData);
    }

    public void setCancelData(OrderInfo cancelData) {
        this.cancelData = cancelData;
    }

    public void setActivationId(String activationId) {
        this.activationId = activationId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }
}
