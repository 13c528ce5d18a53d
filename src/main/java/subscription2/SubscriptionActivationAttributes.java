/*
 * Gson request attributes that always mark the activation as finished and carry the cancelation
 * reason id given to the constructor.
 */
package subscription2;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionActivationAttributes {

    @SerializedName("is_finished")
    private final boolean isFinished;
    @SerializedName("cancelation_reason_id")
    private final String cancelReasonId;

    public SubscriptionActivationAttributes(String cancelReasonId) {
        this.isFinished = true;
        this.cancelReasonId = cancelReasonId;
    }
}
