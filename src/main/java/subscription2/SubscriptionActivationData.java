/*
 * Gson request resource whose type is always subscription_activations; the caller supplies the id
 * and the attributes object.
 */
package subscription2;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionActivationData {

    @SerializedName("type") private final String type;
    @SerializedName("id") private final String id;
    @SerializedName("attributes") private final SubscriptionActivationAttributes attributes;


    public SubscriptionActivationData(String id, SubscriptionActivationAttributes attributes) {
        this.type = "subscription_activations";
        this.id = id;
        this.attributes = attributes;
    }


}
