package app.subscription.activation;

import com.google.gson.annotations.SerializedName;

/**
 * Attributes of an activation: isFinished is always false, the cancelation reason is always
 * empty and the payment method is always "payment_method_id".
 */
public final class ActivationAttributes {

    @SerializedName("is_finished")
    private final boolean isFinished;

    @SerializedName("cancelation_reason_id")
    private final String cancelReasonId;

    @SerializedName("payment_method_id")
    private final String paymentMethodId;

    /**
     * Takes no arguments, so every instance carries the same three fixed values.
     */
    public ActivationAttributes() {
        this.isFinished = false;
        // Left null; nothing in this class assigns any other value.
        this.cancelReasonId = null;
        this.paymentMethodId = "payment_method_id";
    }
}
