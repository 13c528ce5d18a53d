package ru.yandex.med.entity.garnezo.garvavo;

/**
 * GarvavoSession parcels lists of these with writeList and readList.
 */
public enum GarvavoSessionMediaType {
    VIDEO,
    AUDIO,
    TEXT
}
