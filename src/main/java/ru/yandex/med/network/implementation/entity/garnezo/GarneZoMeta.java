/*
 * Holds the has_full_access flag from a response's meta block. The field is a primitive, so a
 * missing key reads as false.
 */
package ru.yandex.med.network.implementation.entity.garnezo;

import com.google.gson.annotations.SerializedName;

public class GarneZoMeta {

    @SerializedName("has_full_access")
    private boolean hasAccessToDocuments;

    public boolean getHasAccessToDocuments() {
        return hasAccessToDocuments;
    }
}
