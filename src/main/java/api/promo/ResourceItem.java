/*
 * One element of ResourceList's data array. It carries an id, a type, BannerAttributes and a
 * relationship chain that reaches a subscription id through SubscriptionRelationship,
 * SubscriptionLink and SubscriptionIdentifier.
 */
package api.promo;

import com.google.gson.annotations.SerializedName;

public final class ResourceItem {

    @SerializedName("attributes")
    private BannerAttributes attributes;

    @SerializedName("id")
    private String id;

    @SerializedName("relationships")
    private SubscriptionRelationship relationships;

    @SerializedName("type")
    private String type;


    public BannerAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

    public SubscriptionRelationship getRelationships() {
        return relationships;
    }
}
