package ru.yandex.garvavo.matrix.adapter.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Статус загрузки медиафайла.
 */
public enum UploadStatus {
    /**
     * Загрузка начата.
     */
    STARTED,
    
    /**
     * Загрузка в процессе.
     */
    UPLOADING,
    
    /**
     * Загрузка успешно завершена.
     */
    COMPLETED,
    
    /**
     * Загрузка завершилась ошибкой.
     */
    FAILED,
    
    /**
     * Загрузка отменена.
     */
    CANCELLED;

    /**
     * Built once from values(). getEntries returns this same list, ordered STARTED to CANCELLED.
     */
    private static final EnumEntries<UploadStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<UploadStatus> getEntries() {
        return $ENTRIES;
    }
}
