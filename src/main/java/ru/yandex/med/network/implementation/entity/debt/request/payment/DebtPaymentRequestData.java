/*
 * Middle layer of the payment body, pairing the attributes with a type tag.
 */
package ru.yandex.med.network.implementation.entity.debt.request.payment;

import com.google.gson.annotations.SerializedName;

public final class DebtPaymentRequestData {
    private static final String TYPE_DEBT_PAYMENT = "debt_payments";
    @SerializedName("type")
    private final String type;
    @SerializedName("attributes")
    private final DebtPaymentRequestDataAttributes attributes;

    /**
     * The type is not a parameter, so every instance serialises as
     * {"type":"debt_payments","attributes":{...}}.
     */
    public DebtPaymentRequestData(final DebtPaymentRequestDataAttributes attributes) {
        this.type = TYPE_DEBT_PAYMENT;
        this.attributes = attributes;
    }
}
