/*
 * Gson target for a single medcard item: one ItemData, the included entries and a GarneZoItemMeta
 * block. The included entries reuse IncludedItem from the garnezo package.
 */
package ru.yandex.med.network.implementation.entity.medcarditem;

import java.util.List;

import ru.yandex.med.network.implementation.entity.garnezo.IncludedItem;

import com.google.gson.annotations.SerializedName;

/**
 * Same shape as GarneZoResponse, but data is a single ItemData with attributes.
 */
public class GarneZoItemResponse {
    @SerializedName("data")
    ItemData data;

    /**
     * The Java name is includedItems, but the JSON key is included.
     */
    @SerializedName("included")
    List<IncludedItem> includedItems;

    @SerializedName("meta")
    GarneZoItemMeta meta;

    public ItemData getData() {
        return data;
    }

    public List<IncludedItem> getIncludedItems() {
        return includedItems;
    }

    public GarneZoItemMeta getMeta() {
        return meta;
    }
}
