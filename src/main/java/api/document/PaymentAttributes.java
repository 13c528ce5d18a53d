/*
 * Write-only request attributes that are filled through setters and serialized under their
 * snake_case keys. paymentMethodId starts with a non-null default, so it has a value even when its
 * setter is never called.
 */
package api.document;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PaymentAttributes {
    @SerializedName("media_type_patient")
    private List<String> mediaTypePatient;

    @SerializedName("payment_method_id")
    private String paymentMethodId = "payment_method_id";

    public void setMediaTypePatient(List<String> mediaTypePatient) {
        this.mediaTypePatient = mediaTypePatient;
    }

    public void setPaymentMethodId(String paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }
}
