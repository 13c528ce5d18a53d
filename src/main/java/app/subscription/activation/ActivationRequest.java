/*
 * Wraps ActivationData under the JSON key "data" when serialized with Gson.
 */
package app.subscription.activation;

import com.google.gson.annotations.SerializedName;

public class ActivationRequest {

    @SerializedName("data")
    private final ActivationData data;

    public ActivationRequest(ActivationData data) {
        this.data = data;
    }
}
