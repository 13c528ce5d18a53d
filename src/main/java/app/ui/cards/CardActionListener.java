/*
 * Receives taps from the link card, and from subscription cards along with their item.
 */
package app.ui.cards;

import app.models.parcel.SubscriptionDetails;

public interface CardActionListener {

    void onLinkClick();

    void onSubscriptionClick(SubscriptionDetails subscriptionDetails);

}
