/*
 * Lists the stages of a call; CallInfo pairs DISCONNECTED with a reason.
 */
package ru.yandex.med.call.core.entity;

public enum CallStatus {
    CALLING,
    DISCONNECTED,
    CONNECTED
}
