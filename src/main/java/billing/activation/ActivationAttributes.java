/*
 * Holds the attributes of a subscription activation; Gson writes each field under its
 * @SerializedName key, with subscription_id and is_recurrent taken from the constructor.
 */
package billing.activation;

import com.google.gson.annotations.SerializedName;

public final class ActivationAttributes {
    @SerializedName("payment_method_id")
    private final String paymentMethodId;
    @SerializedName("subscription_id")
    private String subscriptionId;
    @SerializedName("is_recurrent")
    private Boolean isRecurrent;

    public ActivationAttributes(String id, boolean isRecurrent) {
        this.paymentMethodId = "payment_method_id";
        this.subscriptionId = id;
        this.isRecurrent = isRecurrent;
    }
}
