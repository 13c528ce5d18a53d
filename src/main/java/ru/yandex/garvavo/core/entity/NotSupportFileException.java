package ru.yandex.garvavo.core.entity;

/**
 * Thrown when a picked file is of a type that cannot be attached (see DocumentMimeTypes).
 */
public class NotSupportFileException extends Exception {

    public NotSupportFileException() {
        super("File type is not supported");
    }
}
