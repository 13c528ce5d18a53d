/*
 * Meta block of a GarneZoItemResponse: the same has_full_access flag as GarneZoMeta, plus a
 * disclaimer string.
 */
package ru.yandex.med.network.implementation.entity.medcarditem;

import com.google.gson.annotations.SerializedName;

public class GarneZoItemMeta {

    @SerializedName("disclaimer")
    private String disclaimer;

    /**
     * Primitive, so a missing key reads as false.
     */
    @SerializedName("has_full_access")
    private boolean hasAccessToDocuments;

    /**
     * Null when the response has no disclaimer.
     */
    public String getDisclaimer() {
        return disclaimer;
    }

    public boolean getHasAccessToDocuments() {
        return hasAccessToDocuments;
    }
}
