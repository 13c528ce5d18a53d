package billing.activation;

import json.JsonField;

/**
 * Holds the payload that is serialized under the "data" key of the request body.
 */
public class ActivationRequest {
    @JsonField("data")
    private final ActivationPayload data;

    public ActivationRequest(ActivationPayload data) {
        this.data = data;
    }
}
