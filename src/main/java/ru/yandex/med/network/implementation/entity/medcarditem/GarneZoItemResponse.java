package ru.yandex.med.network.implementation.entity.medcarditem;

import java.util.List;

import ru.yandex.med.network.implementation.entity.garnezo.IncludedItem;

import v9.c_2;

/**
 * Same shape as GarneZoResponse, but data is a single ItemData with attributes.
 */
public class GarneZoItemResponse {
    @c_2("data")
    ItemData data;

    @c_2("included")
    List<IncludedItem> includedItems;

    @c_2("meta")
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
