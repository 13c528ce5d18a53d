package billing.activation;

import json.JsonField;

public final class ActivationPayload {
    @JsonField("type")
    private final String type;
    @JsonField("attributes")
    private final ActivationAttributes attributes;

    public ActivationPayload(ActivationAttributes attributes) {
        // The type is fixed here, so callers only supply the attributes.
        this.type = "subscription_activations";
        this.attributes = attributes;
    }
}
