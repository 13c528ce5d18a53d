package ru.yandex.med.network.implementation.entity.medcarditem.garvavo;

import java.util.List;

import v9.c_2;

public class GarvavoAppointmentAttributes {

    /**
     * A list of blocks; each entry's value is read through getValueString.
     */
    @c_2("garnezo_blocks")
    private List<GarvavoDataItem> data;

    @c_2("event_datetime")
    private String date;

    @c_2("legal_garnezo_title")
    private String legalTitle;

    @c_2("legal_type")
    private String legalType;

    /**
     * Boxed, so hasFeedback and isPlatform may be null.
     */
    @c_2("has_feedback")
    private Boolean hasFeedback;

    @c_2("is_platform")
    private Boolean isPlatform;

    @c_2("receipts")
    private List<ReceiptItem> receipts;

    public List<GarvavoDataItem> getData() {
        return data;
    }

    public String getDate() {
        return date;
    }

    public String getLegalTitle() {
        return legalTitle;
    }

    public String getLegalType() {
        return legalType;
    }

    public List<ReceiptItem> getReceipts() {
        return receipts;
    }

    public Boolean getHasFeedback() {
        return hasFeedback;
    }

    public Boolean getIsPlatform() {
        return isPlatform;
    }
}
