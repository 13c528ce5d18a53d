/*
 * Empty final class with no members, state or behavior.
 */
package ru.yandex.med.implementation.facade;

public final class SessionsFacadeMarker {
}
