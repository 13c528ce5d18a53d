/*
 * Lists the audio output routes a call can use, including none.
 */
package ru.yandex.med.call.core.entity;

public enum CallAudioDevice {
    BLUETOOTH,
    EARPIECE,
    NONE,
    SPEAKER,
    WIRED_HEADSET
}
