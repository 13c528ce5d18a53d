package app.subscription.activation;

import v9.c_2;

/**
 * All fields are final and set only in the constructor, so an instance never changes once built.
 */
public final class ActivationData {

    @c_2("type")
    private final String type;

    @c_2("id")
    private final String id;

    @c_2("attributes")
    private final ActivationAttributes attributes;

    /**
     * Constructor for creating ActivationData. The type is always "subscription_activations".
     *
     * @param id         Id of activation.
     * @param attributes Attributes of activation.
     */
    public ActivationData(String id, ActivationAttributes attributes) {
        this.type = "subscription_activations";
        // id and attributes are stored as passed; null is not rejected.
        this.id = id;
        this.attributes = attributes;
    }
}
