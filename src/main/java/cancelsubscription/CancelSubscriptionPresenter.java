/*
 * Keeps the order handed over by the fragment and, on the first view attach, dispatches a shown
 * event and sends two of the order's strings to the view as labels. Confirming delegates to the
 * injected navigator.
 */
package cancelsubscription;

import app.analytics.subscription.UnsubscribeThankPopupShownEvent;
import app.models.parcel.OrderInfo;
import app.tracking2.TrackerDispatcher;
import app.ui.base2.SubscriptionPresenter;

public class CancelSubscriptionPresenter extends SubscriptionPresenter<CancelSubscriptionView>
{
  public ui.subscriptions.cancel.CancelSubscriptionView navigator;
  public TrackerDispatcher analytics;
  public OrderInfo subscriptionData;

  public void cancelSubscription()
  {
    navigator.showCancelFailure();
  }

  public void setSubscriptionData(OrderInfo subscriptionData)
  {
    this.subscriptionData = subscriptionData;
  }

  @Override public void onFirstViewAttach()
  {
    super.onFirstViewAttach();
    analytics.dispatchEvent(new UnsubscribeThankPopupShownEvent());
    // subscriptionData must be set before the first attach, or this dereference throws
    // NullPointerException.
    getViewState().showLabels(
      subscriptionData.getImageUrl(),
      subscriptionData.getPriceText()
    );
  }
}
