/*
 * Maps each Voximplant SDK audio device constant to the CallAudioDevice of the same name through a
 * fixed, read-only table.
 */
package ru.yandex.med.call.implementation.mappers;

import com.voximplant.sdk.hardware.AudioDevice;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import ru.yandex.med.call.core.entity.CallAudioDevice;

public class AudioDeviceMapper {

    /**
     * Double-brace initialization fills an anonymous HashMap subclass, which is then wrapped so
     * that put throws UnsupportedOperationException. get returns null for any key not listed.
     */
    public static final Map<AudioDevice, CallAudioDevice> deviceMap = Collections.unmodifiableMap(new HashMap<AudioDevice, CallAudioDevice>() {
        {
            put(AudioDevice.BLUETOOTH, CallAudioDevice.BLUETOOTH);
            put(AudioDevice.EARPIECE, CallAudioDevice.EARPIECE);
            put(AudioDevice.NONE, CallAudioDevice.NONE);
            put(AudioDevice.SPEAKER, CallAudioDevice.SPEAKER);
            put(AudioDevice.WIRED_HEADSET, CallAudioDevice.WIRED_HEADSET);
        }
    });
}
