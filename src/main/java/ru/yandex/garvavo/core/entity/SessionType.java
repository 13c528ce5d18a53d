package ru.yandex.garvavo.core.entity;

/**
 * Represents a type of the session.
 */
public enum SessionType {
    /**
     * Session parcels this with writeSerializable, which stores the name, so renaming a constant
     * breaks reading existing data.
     */
    USUAL,
    PLATFORM,
    FAVORITE
}
