package billing.activation;

import json.JsonField;

public final class ActivationAttributes {
    @JsonField("payment_method_id")
    private final String paymentMethodId;
    @JsonField("subscription_id")
    private String subscriptionId;
    @JsonField("is_recurrent")
    private Boolean isRecurrent;

    /**
     * The primitive argument is boxed into the Boolean field, so isRecurrent is never null after
     * construction.
     */
    public ActivationAttributes(String id, boolean isRecurrent) {
        this.paymentMethodId = "payment_method_id";
        this.subscriptionId = id;
        this.isRecurrent = isRecurrent;
    }
}
