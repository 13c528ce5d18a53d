package app.di4;

import voximplant.di.VoximplantComponent;

import app.call.ui.VideoStreamManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies VideoStreamManager through the static GarvavoComponentModule.provideVideoStreamManager. The
 * component is read on each get(), and a null result throws NullPointerException.
 */
public final class ProviderServiceFactory implements Factory<VideoStreamManager> {
  private final javax.inject.Provider<VoximplantComponent> provider;

  public ProviderServiceFactory(javax.inject.Provider<VoximplantComponent> provider) {
    this.provider = provider;
  }

  @Override
  public VideoStreamManager get() {
    return provide(provider.get());
  }

  public static VideoStreamManager provide(VoximplantComponent provider) {
    return Preconditions.checkNotNullFromProvides(GarvavoComponentModule.provideVideoStreamManager(provider));
  }
}
