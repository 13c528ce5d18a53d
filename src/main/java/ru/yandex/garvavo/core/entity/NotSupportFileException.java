package ru.yandex.garvavo.core.entity;

/**
 * A picked file whose type the consultation chat does not accept; the attach screen shows its
 * not-supported dialog for it.
 */
public class NotSupportFileException extends Exception {
    private static final long serialVersionUID = 1L;
}
