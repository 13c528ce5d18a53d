package ru.yandex.med.network.implementation.entity.medcarditem.garvavo;

import v9.c_2;

/**
 * All three are plain Strings; nothing here checks them.
 */
public class ReceiptAttributes {

    @c_2("receipt_type")
    private String receiptType;

    @c_2("title")
    private String title;

    @c_2("url")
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
