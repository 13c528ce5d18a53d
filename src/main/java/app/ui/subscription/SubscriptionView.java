package app.ui.subscription;

import app.models.parcel.SubscriptionDetails;

import app.ui.base2.BaseView;

/**
 * The showError variants overridden in SubscriptionViewState are not declared here, so they must
 * come from BaseView.
 */
public abstract interface SubscriptionView
  extends BaseView
{
  public abstract void showSubscriptionAlreadyPurchasedMessage();
  
  public abstract void setState(SubscriptionDetails state);
  
  public abstract void hideLoading();
  
  public abstract void showLoading();
  
  public abstract void showSubscriptionPurchased();
  
  public abstract void setButtonText(String text);
}
