package app.di4;

import melbevex.di.MelbevexComponent;

import app.call.ui.VideoStreamManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies VideoStreamManager through the static GarvavoComponentModule.provideVideoStreamManager. The
 * component is read on each get(), and a null result throws NullPointerException.
 */
public final class ProviderServiceFactory implements Factory<VideoStreamManager> {
  private final javax.inject.Provider<MelbevexComponent> provider;

  public ProviderServiceFactory(javax.inject.Provider<MelbevexComponent> provider) {
    this.provider = provider;
  }

  @Override
  public VideoStreamManager get() {
    return provide(provider.get());
  }

  public static VideoStreamManager provide(MelbevexComponent provider) {
    return Preconditions.checkNotNullFromProvides(GarvavoComponentModule.provideVideoStreamManager(provider));
  }
}
