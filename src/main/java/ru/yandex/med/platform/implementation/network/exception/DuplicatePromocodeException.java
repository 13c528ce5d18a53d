/*
 * Checked exception whose only constructor wraps a cause Throwable and passes it straight to
 * Exception.
 */
package ru.yandex.med.platform.implementation.network.exception;

public class DuplicatePromocodeException extends Exception {
    public DuplicatePromocodeException(Throwable throwable) {
        super(throwable);
    }
}
