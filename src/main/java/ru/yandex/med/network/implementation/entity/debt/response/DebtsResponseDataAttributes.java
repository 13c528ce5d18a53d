/*
 * Debt details from the response: an amount, a status string and display texts, each left null
 * when its key is absent.
 */
package ru.yandex.med.network.implementation.entity.debt.response;

import com.google.gson.annotations.SerializedName;

public final class DebtsResponseDataAttributes {

    /**
     * Known status values. status stays a raw String, so a value other than these three passes
     * through getStatus unchanged.
     */
    public final static String STATUS_UNPAID = "unpaid";
    public final static String STATUS_PENDING = "pending";
    public final static String STATUS_PAID = "paid";

    @SerializedName("texts")
    private DebtsResponseDataAttributesTexts texts;

    @SerializedName("amount")
    private Double amount;

    @SerializedName("status")
    private String status;

    public Double getAmount() {
        return amount;
    }

    public String getStatus() {
        return status;
    }

    public DebtsResponseDataAttributesTexts getTexts() {
        return texts;
    }
}
