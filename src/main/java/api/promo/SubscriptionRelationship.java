/*
 * Relationships object of a ResourceItem, exposing only the subscription entry as a
 * SubscriptionLink.
 */
package api.promo;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionRelationship {

    @SerializedName("subscription")
    private SubscriptionLink subscription;


    public SubscriptionLink getSubscription() {
        return subscription;
    }
}
