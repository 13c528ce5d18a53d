package ru.yandex.garvavo.matrix.adapter.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Состояние сессии Matrix клиента
 */
public enum MatrixSessionState {
    /**
     * Сессия инициализируется
     */
    INITIALIZING,
    
    /**
     * Сессия синхронизируется
     */
    SYNCING,
    
    /**
     * Сессия работает
     */
    RUNNING,
    
    /**
     * Сессия на паузе
     */
    PAUSED,
    
    /**
     * Произошла ошибка в сессии
     */
    ERROR,
    
    /**
     * Сессия закрыта
     */
    CLOSED;

    /**
     * Built once from values(), so getEntries returns the same list in declaration order on every
     * call.
     */
    private static final EnumEntries<MatrixSessionState> $ENTRIES = EnumEntriesKt.enumEntries(values());

    /**
     * The order matches the constants above.
     */
    public static EnumEntries<MatrixSessionState> getEntries() {
        return $ENTRIES;
    }
}
