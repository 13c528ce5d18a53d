/*
 * Outermost Gson body: its one "data" key holds the ActivationPayload, which holds the attributes.
 */
package billing.activation;

import com.google.gson.annotations.SerializedName;

public class ActivationRequest {
    @SerializedName("data")
    private final ActivationPayload data;

    public ActivationRequest(ActivationPayload data) {
        this.data = data;
    }
}
