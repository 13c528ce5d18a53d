package ru.yandex.med.network.implementation.entity.medcarditem.garvavo;

import com.google.gson.annotations.SerializedName;

/**
 * Shared by both garvavo attribute classes through their receipts lists.
 */
public class ReceiptItem {
    @SerializedName("attributes")
    private ReceiptAttributes attributes;

    @SerializedName("id")
    private String id;

    public ReceiptAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

}
