package ru.yandex.med.network.implementation.entity.garnezo;

import java.util.List;

import v9.c_2;

/**
 * data has no getter; getIncluded returns null if nothing assigned it.
 */
public class GarneZoResponse {
    @c_2("data")
    GarneZoData data;

    @c_2("included")
    List<IncludedItem> included;

    @c_2("meta")
    GarneZoMeta meta;

    public List<IncludedItem> getIncluded() {
        return included;
    }

    public GarneZoMeta getMeta() {
        return meta;
    }
}
