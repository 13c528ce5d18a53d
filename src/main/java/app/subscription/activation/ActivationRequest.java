package app.subscription.activation;

import v9.c_2;

/**
 * Holds exactly one ActivationData, tagged with the name "data".
 */
public class ActivationRequest {

    @c_2("data")
    private final ActivationData data;

    public ActivationRequest(ActivationData data) {
        this.data = data;
    }
}
