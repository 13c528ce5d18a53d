/*
 * Unchecked exception with no message, cause or members of its own.
 */
package ru.yandex.telemed.core.exception;

public final class InvalidSessionPriceException extends RuntimeException {

    private static final long serialVersionUID = 1L;
}
