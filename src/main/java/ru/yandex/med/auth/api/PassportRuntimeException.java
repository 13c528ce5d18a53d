/*
 * Exception type with no members of its own; it extends the checked Exception class.
 */
package ru.yandex.med.auth.api;

public final class PassportRuntimeException extends Exception {
}
