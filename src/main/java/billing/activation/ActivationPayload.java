/*
 * Wraps ActivationAttributes under the "attributes" key beside a fixed "type" of
 * "subscription_activations", forming the object ActivationRequest puts under "data".
 */
package billing.activation;

import com.google.gson.annotations.SerializedName;

public final class ActivationPayload {
    @SerializedName("type")
    private final String type;
    @SerializedName("attributes")
    private final ActivationAttributes attributes;

    public ActivationPayload(ActivationAttributes attributes) {
        this.type = "subscription_activations";
        this.attributes = attributes;
    }
}
