package ru.yandex.garvavo.matrix.adapter.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Состояние присутствия пользователя в Matrix.
 */
public enum PresenceState {
    /**
     * Пользователь онлайн.
     */
    ONLINE,
    
    /**
     * Пользователь оффлайн.
     */
    OFFLINE,
    
    /**
     * Пользователь недоступен.
     */
    UNAVAILABLE,
    
    /**
     * Состояние присутствия неизвестно.
     */
    UNKNOWN;

    /**
     * Built once from values(). getEntries returns this same list, ordered ONLINE to UNKNOWN.
     */
    private static final EnumEntries<PresenceState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<PresenceState> getEntries() {
        return $ENTRIES;
    }
}
