package garvavo.order.model;

/**
 * orderId has no getter. The payment URL is stored under the key payture_url. Any getter may
 * return null.
 */
public final class OrderAttributes {

    @v9.c_2("order_id")
    private String orderId;

    @v9.c_2("status")
    private String status;

    @v9.c_2("aborted_reason_code")
    private String abortedReasonCode;

    @v9.c_2("aborted_reason_title")
    private String abortedReasonTitle;

    @v9.c_2("payture_url")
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
