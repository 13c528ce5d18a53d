/*
 * Picks the call's audio output from a FlagPair and passes it to the SDK audio device manager. The
 * first flag chooses speaker-side routing when true and earpiece-side routing when false. When the
 * second flag is true, that built-in device is used directly. When it is false, a connected
 * Bluetooth device, then a wired headset, takes precedence. Each choice is logged just before it
 * is applied.
 */
package call.media;

import androidx.annotation.NonNull;

import app.call.ui.CallEntityListener;
import app.log.Logger2;
import app.log.Logs;

import com.voximplant.sdk.hardware.AudioDevice;
import com.voximplant.sdk.hardware.IAudioDeviceManager;

import java.util.List;

import ru.yandex.med.call.core.entity.FlagPair;
import ru.yandex.med.call.implementation.mappers.AudioDeviceMapper;

public class AudioDeviceRouter implements CallEntityListener {

    public static final Logger2 LOG = Logs.createLogger("AudioDeviceManagerImpl");

    public final IAudioDeviceManager audioDeviceManager;
    public final AudioDeviceMapper audioDeviceMapper;

    public AudioDeviceRouter(IAudioDeviceManager audioDeviceManager, AudioDeviceMapper audioDeviceMapper) {
        this.audioDeviceManager = audioDeviceManager;
        this.audioDeviceMapper = audioDeviceMapper;
    }

    @Override
    public void handleEntity(@NonNull FlagPair flagPair) {
        if (flagPair.getSecond()) {
            routeIgnoringPeripherals(flagPair);
        } else {
            routeWithPeripherals(flagPair);
        }
    }

    public final void routeWithPeripherals(@NonNull FlagPair flagPair) {
        // Example: with devices [EARPIECE, SPEAKER, WIRED_HEADSET] and first=false, this gives
        // WIRED_HEADSET; with neither a headset nor Bluetooth listed, it gives EARPIECE.
        AudioDevice selectAudioDevice = flagPair.getFirst() ? getSpeakerDevice() : getEarpieceDevice();
        applyAudioDevice(flagPair, selectAudioDevice);
    }

    public final void routeIgnoringPeripherals(@NonNull FlagPair flagPair) {
        // The device list is never queried here, so the built-in device is chosen even when a
        // headset or Bluetooth device is connected.
        AudioDevice selectAudioDevice = flagPair.getFirst() ? AudioDevice.SPEAKER : AudioDevice.EARPIECE;
        applyAudioDevice(flagPair, selectAudioDevice);
    }

    @NonNull
    public final AudioDevice getSpeakerDevice() {
        return selectPreferredDevice(AudioDevice.SPEAKER);
    }

    @NonNull
    public final AudioDevice selectPreferredDevice(AudioDevice altDevice) {
        final List<AudioDevice> audioDevices = audioDeviceManager.getAudioDevices();
        // Bluetooth is checked before the wired headset, so with both present Bluetooth wins;
        // altDevice is returned only when neither is in the list.
        if (audioDevices.contains(AudioDevice.BLUETOOTH)) return AudioDevice.BLUETOOTH;
        if (audioDevices.contains(AudioDevice.WIRED_HEADSET)) return AudioDevice.WIRED_HEADSET;
        return altDevice;
    }

    @NonNull
    public final AudioDevice getEarpieceDevice() {
        return selectPreferredDevice(AudioDevice.EARPIECE);
    }

    public final void applyAudioDevice(@NonNull FlagPair flagPair, AudioDevice selectAudioDevice) {
        // The device list is fetched a second time here, only to log its size.
        LOG.debug("changeAudioDevice: " + flagPair.getFirst() +
                "\n devices " + audioDeviceManager.getAudioDevices().size() +
                "\n isIgnorePeripheralDevices: " + flagPair.getSecond() +
                "\n selectAudioDevice: " + selectAudioDevice);
        audioDeviceManager.selectAudioDevice(selectAudioDevice);
    }
}
