/*
 * Declares the screen calls a subscription presenter can make, on top of the showError,
 * showMessage and showProgress calls inherited from BaseView.
 */
package app.ui.subscription;

import app.models.parcel.SubscriptionDetails;

import app.ui.base2.BaseView;

public abstract interface SubscriptionView
  extends BaseView
{
  public abstract void showErrorMessage();
  
  public abstract void showActivations(SubscriptionDetails firstSubscription);
  
  public abstract void hideLoading();
  
  public abstract void showLoading();
  
  public abstract void showEmptyMessage();
  
  public abstract void showRetryButton(String buttonLabel);
}
