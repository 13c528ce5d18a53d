/*
 * Dagger factory whose shared instance lives in a holder class; each get calls
 * VoximplantProviders.createAudioDeviceManager and rejects a null result with a
 * NullPointerException.
 */
package voximplant.di;

import com.voximplant.sdk.hardware.IAudioDeviceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AudioDeviceManagerFactory implements Factory<IAudioDeviceManager> {

	public static AudioDeviceManagerFactory create() {
		return AudioDeviceManagerFactoryHolder.getInstance();
	}

	public static IAudioDeviceManager provideAudioDeviceManager() {
		return Preconditions.checkNotNullFromProvides(VoximplantProviders.createAudioDeviceManager());
	}

	@Override
	public IAudioDeviceManager get() {
		return provideAudioDeviceManager();
	}

	public static final class AudioDeviceManagerFactoryHolder {

		/**
		 * Created once when the holder class is first initialized, so every create call returns
		 * this same object.
		 */
		public static final AudioDeviceManagerFactory INSTANCE = new AudioDeviceManagerFactory();

		public static AudioDeviceManagerFactory getInstance() {
			return INSTANCE;
		}
	}
}
