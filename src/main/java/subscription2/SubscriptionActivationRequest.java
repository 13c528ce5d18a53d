/*
 * Top-level Gson request body that wraps one activation resource under data.
 */
package subscription2;

import com.google.gson.annotations.SerializedName;

public class SubscriptionActivationRequest {

    @SerializedName("data") private final SubscriptionActivationData data;

    public SubscriptionActivationRequest(SubscriptionActivationData data)
    {this.data = data;}
}
