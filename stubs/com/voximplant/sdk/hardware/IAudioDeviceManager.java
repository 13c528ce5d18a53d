/*
 * Stand-in for the calls SDK's audio device manager (com.voximplant.sdk.hardware);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.hardware;

import java.util.List;

public interface IAudioDeviceManager {
    List<AudioDevice> getAudioDevices();

    void selectAudioDevice(AudioDevice audioDevice);

    void addAudioDeviceEventsListener(IAudioDeviceEventsListener listener);

    void removeAudioDeviceEventsListener(IAudioDeviceEventsListener listener);
}
