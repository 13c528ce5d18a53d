/*
 * Marks whether a call is a video call or audio-only.
 */
package ru.yandex.med.call.core.entity;

public enum CallType {
    VIDEO,
    AUDIO
}
