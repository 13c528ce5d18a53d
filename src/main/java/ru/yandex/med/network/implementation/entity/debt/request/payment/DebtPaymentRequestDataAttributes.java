/*
 * Innermost payment fields. cardId is sent under the key payment_method_id, so the Java name and
 * the JSON key differ.
 */
package ru.yandex.med.network.implementation.entity.debt.request.payment;

import com.google.gson.annotations.SerializedName;

public final class DebtPaymentRequestDataAttributes {

    @SerializedName("amount")
    private final Double amount;

    @SerializedName("payment_method_id")
    private final String cardId;

    public DebtPaymentRequestDataAttributes(final Double amount, final String cardId) {
        this.amount = amount;
        this.cardId = cardId;
    }
}
