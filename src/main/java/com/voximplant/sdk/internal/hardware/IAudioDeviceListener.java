package com.voximplant.sdk.internal.hardware;

/**
 * Receives notices with no arguments when a recognised output device is added or removed.
 */
interface IAudioDeviceListener {
    void onAudioDeviceAdded();
    void onAudioDeviceRemoved();
}
