/*
 * Watches the platform's audio output devices and tells an IAudioDeviceListener when a supported
 * one appears or disappears. AudioManager sends batches of devices to the callbacks once start has
 * registered this object. Each output device is logged, sorted by getAudioDevice, and reported
 * only if it falls into a known category. The listener gets no device details, so it must look up
 * the current state itself. stop unregisters the same instance, so start and stop should be paired
 * on one object.
 */
package com.voximplant.sdk.internal.hardware;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;

import androidx.annotation.NonNull;

import com.voximplant.sdk.hardware.AudioDevice;
import com.voximplant.sdk.internal.Logger;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

class AudioDeviceMonitoring extends AudioDeviceCallback {

    private final IAudioDeviceListener mListener;
    private final ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor();
    private final AudioManager mAudioManager;

    public AudioDeviceMonitoring(@NonNull Context context,
                                 @NonNull IAudioDeviceListener listener) {

        mListener = listener;
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    /**
     * Maps platform device types onto the SDK's categories. Several wired kinds, including USB
     * headsets and analog line outputs, all become WIRED_HEADSET. Only SCO counts as Bluetooth, so
     * any other type, such as A2DP, yields NONE.
     */
    @NonNull
    private AudioDevice getAudioDevice(@NonNull AudioDeviceInfo audioDeviceInfo) {
        switch (audioDeviceInfo.getType()) {
            case AudioDeviceInfo.TYPE_BUILTIN_EARPIECE:
                return AudioDevice.EARPIECE;
            case AudioDeviceInfo.TYPE_BUILTIN_SPEAKER:
                return AudioDevice.SPEAKER;
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
            case AudioDeviceInfo.TYPE_WIRED_HEADPHONES:
            case AudioDeviceInfo.TYPE_LINE_ANALOG:
            case AudioDeviceInfo.TYPE_USB_HEADSET:
                return AudioDevice.WIRED_HEADSET;
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                return AudioDevice.BLUETOOTH;
            default:
                return AudioDevice.NONE;
        }
    }

    @Override
    public void onAudioDevicesAdded(@NonNull AudioDeviceInfo[] addedDevices) {
        // The listener fires once per qualifying device, so a batch holding two output devices
        // triggers two calls.
        for (AudioDeviceInfo device : addedDevices) {
            // Devices that are not sinks, such as microphones, are skipped before logging.
            if (device.isSink()) {
                Logger.i("AudioDeviceMonitoring: onAudioDevicesAdded: "
                        + "id=" + device.getId() + ", "
                        + "name=" + device.getProductName() + ", "
                        + "type=" + device.getType());
                // Unrecognised types are still logged but not reported.
                if (getAudioDevice(device) != AudioDevice.NONE) {
                    mListener.onAudioDeviceAdded();
                }
            }
        }
    }

    @Override
    public void onAudioDevicesRemoved(@NonNull AudioDeviceInfo[] removedDevices) {
        for (AudioDeviceInfo device : removedDevices) {
            if (device.isSink()) {
                Logger.i("AudioDeviceMonitoring: onAudioDevicesRemoved: "
                        + "id=" + device.getId() + ", "
                        + "name=" + device.getProductName() + ", "
                        + "type=" + device.getType());
                if (getAudioDevice(device) != AudioDevice.NONE) {
                    mListener.onAudioDeviceRemoved();
                }
            }
        }
    }

    public void start() {
        Logger.i("AudioDeviceMonitoring: start");
        // A null handler makes the callbacks arrive on the main looper thread.
        mAudioManager.registerAudioDeviceCallback(this, null);
    }

    public void stop() {
        Logger.i("AudioDeviceMonitoring: stop");
        mAudioManager.unregisterAudioDeviceCallback(this);
    }
}
