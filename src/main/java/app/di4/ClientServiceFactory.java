package app.di4;

import melbevex.di.MelbevexComponent;

import app.call.ui.CallEntityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static delegation to GarvavoComponentModule.provideCallEntityController, so no module instance is needed. The
 * component is fetched on every get().
 */
public final class ClientServiceFactory implements Factory<CallEntityController> {
  private final javax.inject.Provider<MelbevexComponent> provider;

  public ClientServiceFactory(javax.inject.Provider<MelbevexComponent> provider) {
    this.provider = provider;
  }

  @Override
  public CallEntityController get() {
    return provide(provider.get());
  }

  public static CallEntityController provide(MelbevexComponent provider) {
    return Preconditions.checkNotNullFromProvides(GarvavoComponentModule.provideCallEntityController(provider));
  }
}
