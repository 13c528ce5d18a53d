/*
 * Publishes whether an external audio output, Bluetooth or a wired headset, is connected, as a
 * stream of MutableFlag values. Calling getEntities registers a device-event listener with the SDK
 * manager. Each device-list change then pushes a fresh flag into a shared PublishSubject. release
 * unregisters the listener. The listener also unregisters itself on any device event that finds no
 * subscribers left.
 */
package call.media;

import io.reactivex.Observable;

import app.call.ui.CallEntityController;
import app.log.Logger2;
import app.log.Logs;

import com.voximplant.sdk.hardware.AudioDevice;
import com.voximplant.sdk.hardware.IAudioDeviceEventsListener;
import com.voximplant.sdk.hardware.IAudioDeviceManager;

import io.reactivex.subjects.PublishSubject;

import java.util.List;

import ru.yandex.med.call.core.entity.MutableFlag;

public class AudioStateManager implements CallEntityController {

    private static final Logger2 LOG = Logs.createLogger("AudioStateManagerImpl");

    public final IAudioDeviceManager audioDeviceManager;
    private final PublishSubject<MutableFlag> stateSubject;

    // Stops listening for device events once the subject check fails.
    public IAudioDeviceEventsListener deviceListener = new IAudioDeviceEventsListener() {
        @Override
        public void onAudioDeviceChanged(AudioDevice audioDevice) {
            // A change of the active device only prunes the listener; it emits no flag.
            if (!stateSubject.hasObservers()) {
                removeListener();
            }
        }

        @Override
        public void onAudioDeviceListChanged(List<AudioDevice> list) {
            if (!stateSubject.hasObservers()) {
                removeListener();
            }
            // The flag is still emitted after removal; with no observers, the PublishSubject
            // simply drops it.
            LOG.debugValue("onAudioDeviceListChanged(size:%s)", list.size());
            emitState();
        }
    };

    public AudioStateManager(IAudioDeviceManager audioDeviceManager) {
        this.stateSubject = PublishSubject.create();
        this.audioDeviceManager = audioDeviceManager;
    }

    @Override
    public Observable<MutableFlag> getEntities() {
        LOG.debug("registerAudioUpdate()");
        // This emission reaches only observers already on the subject. A new subscriber instead
        // gets the startWith value, which fromCallable computes at subscription time, and then
        // later updates.
        registerListenerAndEmit();
        return stateSubject.startWith(Observable.fromCallable(() -> new MutableFlag(hasExternalAudioDevice())));
    }

    @Override
    public void release() {
        LOG.debug("unregisterAudioUpdate()");
        // Only the listener is detached; the subject is not completed, so existing subscribers
        // stay subscribed but get no further device-list updates.
        removeListener();
    }

    public final boolean hasExternalAudioDevice() {
        List<AudioDevice> audioDevices = audioDeviceManager.getAudioDevices();
        // Only Bluetooth and wired headsets count as external; the speaker and earpiece do not.
        return audioDevices.contains(AudioDevice.BLUETOOTH) || audioDevices.contains(AudioDevice.WIRED_HEADSET);
    }

    public final void registerListenerAndEmit() {
        audioDeviceManager.addAudioDeviceEventsListener(deviceListener);
        emitState();
    }

    private void emitState() {
        stateSubject.onNext(new MutableFlag(hasExternalAudioDevice()));
    }

    private void removeListener() {
        audioDeviceManager.removeAudioDeviceEventsListener(deviceListener);
    }
}
