/*
 * Dagger factory that creates an AudioStateManager from a provider of the SDK audio device
 * manager.
 */
package call.media;

import com.voximplant.sdk.hardware.IAudioDeviceManager;

import dagger.internal.Factory;

public final class AudioStateManagerFactory implements Factory<AudioStateManager> {
  public final javax.inject.Provider<IAudioDeviceManager> audioDeviceManagerProvider;

  public AudioStateManagerFactory(javax.inject.Provider<IAudioDeviceManager> audioDeviceManagerProvider) {
    this.audioDeviceManagerProvider = audioDeviceManagerProvider;
  }

  @Override
  public AudioStateManager get() {
    // Each call resolves the provider and returns a new manager, so two calls give managers with
    // separate subjects and listeners.
    return newInstance(audioDeviceManagerProvider.get());
  }

  public static AudioStateManagerFactory create(
      javax.inject.Provider<IAudioDeviceManager> audioDeviceManagerProvider) {
    return new AudioStateManagerFactory(audioDeviceManagerProvider);
  }

  /**
   * Builds a manager directly from an already-resolved device manager, without any provider.
   */
  public static AudioStateManager newInstance(IAudioDeviceManager audioDeviceManager) {
    return new AudioStateManager(audioDeviceManager);
  }
}
