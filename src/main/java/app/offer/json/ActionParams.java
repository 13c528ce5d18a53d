/*
 * Gson model for the parameters attached to a button action: a subscription activation id and its
 * recurrence flag, both left null when their keys are absent.
 */
package app.offer.json;

import com.google.gson.annotations.SerializedName;

final public class ActionParams {

    @SerializedName("subscription_activation_id")
    private String subscriptionActivationId;

    @SerializedName("subscription_activation_is_recurrent")
    private Boolean subscriptionActivationIsRecurrent;

    public String getSubscriptionActivationId() {
        return subscriptionActivationId;
    }

    public Boolean getSubscriptionActivationIsRecurrent() {
        return subscriptionActivationIsRecurrent;
    }
}
