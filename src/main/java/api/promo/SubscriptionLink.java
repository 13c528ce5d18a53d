/*
 * Relationship entry whose data holds one SubscriptionIdentifier, or null when data is absent.
 */
package api.promo;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionLink {

    @SerializedName("data")
    private SubscriptionIdentifier data;


    public SubscriptionIdentifier getData() {
        return data;
    }

}
