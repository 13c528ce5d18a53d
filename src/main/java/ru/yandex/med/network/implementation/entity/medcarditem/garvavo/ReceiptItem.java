package ru.yandex.med.network.implementation.entity.medcarditem.garvavo;

import v9.c_2;

/**
 * Shared by both garvavo attribute classes through their receipts lists.
 */
public class ReceiptItem {
    @c_2("attributes")
    private ReceiptAttributes attributes;

    @c_2("id")
    private String id;

    public ReceiptAttributes getAttributes() {
        return attributes;
    }

    public String getId() {
        return id;
    }

}
