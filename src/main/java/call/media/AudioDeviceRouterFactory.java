/*
 * Dagger factory that builds an AudioDeviceRouter from providers of the SDK audio device manager
 * and the device mapper.
 */
package call.media;

import com.voximplant.sdk.hardware.IAudioDeviceManager;

import dagger.internal.Factory;

import ru.yandex.med.call.implementation.mappers.AudioDeviceMapper;

public final class AudioDeviceRouterFactory implements Factory<AudioDeviceRouter> {
  public final javax.inject.Provider<IAudioDeviceManager> audioDeviceManagerProvider;

  public final javax.inject.Provider<AudioDeviceMapper> audioDeviceMapperProvider;

  public AudioDeviceRouterFactory(javax.inject.Provider<IAudioDeviceManager> audioDeviceManagerProvider,
      javax.inject.Provider<AudioDeviceMapper> audioDeviceMapperProvider) {
    this.audioDeviceManagerProvider = audioDeviceManagerProvider;
    this.audioDeviceMapperProvider = audioDeviceMapperProvider;
  }

  @Override
  public AudioDeviceRouter get() {
    // Each call pulls fresh values from both providers and builds a new router; nothing is cached
    // in this factory.
    return newInstance(audioDeviceManagerProvider.get(), audioDeviceMapperProvider.get());
  }

  /**
   * Static entry point that only stores the providers; nothing is resolved until get is called.
   */
  public static AudioDeviceRouterFactory create(
      javax.inject.Provider<IAudioDeviceManager> audioDeviceManagerProvider,
      javax.inject.Provider<AudioDeviceMapper> audioDeviceMapperProvider) {
    return new AudioDeviceRouterFactory(audioDeviceManagerProvider, audioDeviceMapperProvider);
  }

  /**
   * Builds a router directly from already-resolved dependencies, without going through the
   * providers.
   */
  public static AudioDeviceRouter newInstance(IAudioDeviceManager audioDeviceManager,
      AudioDeviceMapper audioDeviceMapper) {
    return new AudioDeviceRouter(audioDeviceManager, audioDeviceMapper);
  }
}
