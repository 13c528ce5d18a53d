/*
 * Lists why a call ended; CallInfo carries one only when disconnected.
 */
package ru.yandex.med.call.core.entity;

public enum DisconnectionReason {
    REJECTED_REMOTE,
    REJECTED_TIMEOUT,
    HANGED_UP_REMOTE,
    HANGED_UP_SELF,
    REMOTE_UNAVAILABLE,
    UNKNOWN
}
