/*
 * Builds the JSON body for a debt payment as nested data, type and attributes objects, which Gson
 * writes under their SerializedName keys.
 */
package ru.yandex.med.network.implementation.entity.debt.request.payment;

import com.google.gson.annotations.SerializedName;

public class DebtPaymentRequest {
    @SerializedName("data")
    private final DebtPaymentRequestData data;

    /**
     * The amount and card id are wrapped first in attributes and then in data, so every request
     * carries the fixed type tag.
     */
    public DebtPaymentRequest(final Double amount, final String cardId) {
        final DebtPaymentRequestDataAttributes attributes = new DebtPaymentRequestDataAttributes(amount, cardId);
        data = new DebtPaymentRequestData(attributes);
    }
}
