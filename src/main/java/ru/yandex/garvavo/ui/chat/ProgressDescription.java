/*
 * Three constants naming kinds of progress description, with no behavior attached.
 */
package ru.yandex.garvavo.ui.chat;

public enum ProgressDescription {
    USUAL,
    PLATFORM,
    FAVORITE
}
