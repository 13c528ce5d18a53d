/*
 * Gson model for one JSON object: its "attributes" object is read as a PaymentNotice, and "type"
 * is parsed but has no getter.
 */
package api.model;

import com.google.gson.annotations.SerializedName;

public class DataItem {

    @SerializedName("type")
    private String type;

    @SerializedName("attributes")
    private PaymentNotice attributes;

    public PaymentNotice getAttributes() {
        return attributes;
    }
}
