package app.subscription.activation;

import com.google.gson.annotations.SerializedName;

/**
 * All fields are final and set only in the constructor, so an instance never changes once built.
 */
public final class ActivationData {

    @SerializedName("type")
    private final String type;

    @SerializedName("id")
    private final String id;

    @SerializedName("attributes")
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
