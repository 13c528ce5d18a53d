/*
 * Gson model of one order's attributes: status, an aborted reason as a code and a title, and a
 * payment link read from the JSON key "payture_url". Gson leaves any key absent from the JSON as
 * null, so each getter can return null.
 */
package garvavo.order.model;

import com.google.gson.annotations.SerializedName;

public final class OrderAttributes {

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("status")
    private String status;

    @SerializedName("aborted_reason_code")
    private String abortedReasonCode;

    @SerializedName("aborted_reason_title")
    private String abortedReasonTitle;

    @SerializedName("payture_url")
    private String paymentUrl;

    public String getAbortedReasonCode() {
        return abortedReasonCode;
    }

    public String getAbortedReasonTitle() {
        return abortedReasonTitle;
    }

    public String getPaymentUrl() {
        return paymentUrl;
    }

    public String getStatus() {
        return status;
    }
}
