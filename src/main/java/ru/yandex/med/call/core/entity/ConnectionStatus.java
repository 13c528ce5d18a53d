/*
 * Lists client connection stages, from disconnected through connecting to logged in.
 */
package ru.yandex.med.call.core.entity;

public enum ConnectionStatus {
    DISCONNECTED,
    CONNECTING,
    CONNECTED,
    LOGGING_IN,
    LOGGED_IN
}
