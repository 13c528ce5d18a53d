package app.offer.json;

import json.JsonField;

/**
 * Parameters for the subscription activation action.
 */
final public class ActionParams {

    @JsonField("subscription_activation_id")
    private String subscriptionActivationId;

    @JsonField("subscription_activation_is_recurrent")
    private Boolean subscriptionActivationIsRecurrent;

    public String getSubscriptionActivationId() {
        return subscriptionActivationId;
    }

    public Boolean getSubscriptionActivationIsRecurrent() {
        return subscriptionActivationIsRecurrent;
    }
}
