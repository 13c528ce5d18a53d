/*
 * Typed attributes of a garvavo session: event time, legal title and type, patient media types,
 * receipts, status, a platform flag, analytics info and frontend state. Each nested object and
 * list is null when its key is missing.
 */
package ru.yandex.med.network.implementation.entity.garnezo.garvavo;

import java.util.List;

import ru.yandex.med.network.implementation.entity.medcarditem.garvavo.ReceiptItem;

import com.google.gson.annotations.SerializedName;

public class GarvavoAttributes {

    @SerializedName("analytics_info")
    private AnalyticsInfo analyticsInfo;

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("event_datetime")
    private String eventDateTime;

    @SerializedName("frontend_data")
    private GarvavoFrontendAttributes frontendAttributes;

    /**
     * Boxed, so a missing key stays null and differs from false. getIsPlatform() can therefore
     * return null.
     */
    @SerializedName("is_platform")
    private Boolean isPlatform;

    @SerializedName("legal_garnezo_title")
    private String legalTitle;

    @SerializedName("legal_type")
    private String legalType;

    /**
     * Media types are plain strings, with no enum mapping.
     */
    @SerializedName("media_type_patient")
    private List<String> mediaTypes;

    /**
     * Uses ReceiptItem from the medcarditem package, shared with GarvavoAppointmentAttributes.
     */
    @SerializedName("receipts")
    private List<ReceiptItem> receipts;

    /**
     * Raw status string, with no enum mapping.
     */
    @SerializedName("status")
    private String status;

    public AnalyticsInfo getAnalyticsInfo() {
        return analyticsInfo;
    }

    public String getEventDateTime() {
        return eventDateTime;
    }

    public GarvavoFrontendAttributes getFrontendAttributes() {
        return frontendAttributes;
    }

    public String getLegalTitle() {
        return legalTitle;
    }

    public String getLegalType() {
        return legalType;
    }

    public List<String> getMediaTypes() {
        return mediaTypes;
    }

    public List<ReceiptItem> getReceipts() {
        return receipts;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getIsPlatform() {
        return isPlatform;
    }
}
