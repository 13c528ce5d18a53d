package ru.yandex.med.entity.garnezo.garvavo;

/**
 * GarvavoSessionDocument parcels these by name(), so renaming one breaks unparceling.
 */
public enum GarvavoDocumentType {
    CHAT_HISTORY,
    UNKNOWN
}
