/*
 * Gson model for the attributes under DataItem. "reasons" is the list-shaped ItemsResponse and
 * "warning" is the single-object ResourceResponse.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class PaymentNotice {

    @SerializedName("reasons")
    private ItemsResponse reasons;

    @SerializedName("warning")
    private ResourceResponse warning;

    public ItemsResponse getReasons() {
        return reasons;
    }

    public ResourceResponse getWarning() {
        return warning;
    }
}
