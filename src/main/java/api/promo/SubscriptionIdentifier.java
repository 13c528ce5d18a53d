/*
 * Identifier object found under SubscriptionLink's data; getId returns null when the JSON has no
 * id.
 */
package api.promo;

import com.google.gson.annotations.SerializedName;

public final class SubscriptionIdentifier {

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;


    public String getId() {
        return id;
    }

}
