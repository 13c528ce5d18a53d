package ru.yandex.med.platform.core.entity;

/**
 * Тип связи в сессии.<br>
 * Поле <b>может принимать</b> следующие значения: <br>
 * <ul>
 *     <li>VIDEO</li> - видео
 *     <li>AUDIO</li> - аудио
 *     <li>TEXT</li> - текстовый чат
 * </ul><br>
 *
 */
public enum SessionMediaType {
    /** Видео */
    VIDEO,
    /** Аудио */
    AUDIO,
    /** Текстовый чат */
    TEXT
}
