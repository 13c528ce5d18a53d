/*
 * Attributes of a garvavo appointment in a medcard item: the garnezo_blocks content blocks, the
 * event time, legal title and type, feedback and platform flags, and receipts.
 */
package ru.yandex.med.network.implementation.entity.medcarditem.garvavo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GarvavoAppointmentAttributes {

    /**
     * The Java name is data, but the JSON key is garnezo_blocks. Each entry is a GarvavoDataItem.
     */
    @SerializedName("garnezo_blocks")
    private List<GarvavoDataItem> data;

    @SerializedName("event_datetime")
    private String date;

    @SerializedName("legal_garnezo_title")
    private String legalTitle;

    @SerializedName("legal_type")
    private String legalType;

    /**
     * Boxed flags are null when absent, so callers must check them before unboxing.
     */
    @SerializedName("has_feedback")
    private Boolean hasFeedback;

    @SerializedName("is_platform")
    private Boolean isPlatform;

    /**
     * Same ReceiptItem type as GarvavoAttributes.receipts.
     */
    @SerializedName("receipts")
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
