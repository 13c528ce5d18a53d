/*
 * Checked exception offering the three usual constructors: message only, message with cause, or
 * cause only.
 */
package ru.yandex.med.tracker;

public class FatalException extends Exception {
    public FatalException(String message) {
        super(message);
    }

    public FatalException(String message, Throwable cause) {
        super(message, cause);
    }

    public FatalException(Throwable cause) {
        super(cause);
    }
}
