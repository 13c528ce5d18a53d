package ru.yandex.med.network.implementation.entity.garnezo.garvavo;

import java.util.List;

import ru.yandex.med.network.implementation.entity.medcarditem.garvavo.ReceiptItem;

import v9.c_2;

/**
 * Boxed fields such as isPlatform can be null; check them before unboxing.
 */
public class GarvavoAttributes {

    @c_2("analytics_info")
    private AnalyticsInfo analyticsInfo;

    /**
     * Kept as the raw String; nothing here parses it.
     */
    @c_2("event_datetime")
    private String eventDateTime;

    @c_2("frontend_data")
    private GarvavoFrontendAttributes frontendAttributes;

    @c_2("is_platform")
    private Boolean isPlatform;

    @c_2("legal_garnezo_title")
    private String legalTitle;

    @c_2("legal_type")
    private String legalType;

    @c_2("media_type_patient")
    private List<String> mediaTypes;

    /**
     * Uses ReceiptItem from the medcarditem package, shared with GarvavoAppointmentAttributes.
     */
    @c_2("receipts")
    private List<ReceiptItem> receipts;

    @c_2("status")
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
