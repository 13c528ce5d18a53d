/*
 * Attributes of a receipt: its type, title and url, all raw strings that are null when absent.
 */
package ru.yandex.med.network.implementation.entity.medcarditem.garvavo;

import com.google.gson.annotations.SerializedName;

public class ReceiptAttributes {

    @SerializedName("receipt_type")
    private String receiptType;

    @SerializedName("title")
    private String title;

    /**
     * Stored exactly as it comes in the JSON.
     */
    @SerializedName("url")
    private String url;

    public String getReceiptType() {
        return receiptType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
