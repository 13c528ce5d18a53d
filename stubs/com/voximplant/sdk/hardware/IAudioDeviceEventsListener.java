/*
 * Stand-in for the calls SDK's audio device listener (com.voximplant.sdk.hardware);
 * the calls SDK's media engine and cloud are not rebuilt here. Only the members the app calls.
 */
package com.voximplant.sdk.hardware;

import java.util.List;

public interface IAudioDeviceEventsListener {
    void onAudioDeviceChanged(AudioDevice audioDevice);

    void onAudioDeviceListChanged(List<AudioDevice> audioDevices);
}
