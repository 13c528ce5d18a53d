/*
 * Checked exception whose only constructor wraps a cause Throwable and hands it to Exception
 * unchanged.
 */
package ru.yandex.med.platform.implementation.network.exception;

public class WrongPromocodeException extends Exception {
    public WrongPromocodeException(Throwable throwable) {
        super(throwable);
    }
}
