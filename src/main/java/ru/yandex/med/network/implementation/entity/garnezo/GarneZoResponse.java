/*
 * Top-level Gson target for a response with one data resource, an included list of side entries
 * and a meta block. Only included and meta have getters.
 */
package ru.yandex.med.network.implementation.entity.garnezo;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GarneZoResponse {
    @SerializedName("data")
    GarneZoData data;

    @SerializedName("included")
    List<IncludedItem> included;

    @SerializedName("meta")
    GarneZoMeta meta;

    /**
     * Returns null when the JSON has no included array.
     */
    public List<IncludedItem> getIncluded() {
        return included;
    }

    public GarneZoMeta getMeta() {
        return meta;
    }
}
