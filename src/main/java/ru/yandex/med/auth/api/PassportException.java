/*
 * Checked exception type with no fields, message or constructors of its own.
 */
package ru.yandex.med.auth.api;

public final class PassportException extends Exception {
}
