package app.di4;

import melbevex.di.MelbevexComponent;

import callservices.CallLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static delegation to GarvavoComponentModule.provideLogger, so no module instance is needed. The
 * component is fetched on every get().
 */
public final class ClientServiceFactory implements Factory<CallLogger> {
  private final javax.inject.Provider<MelbevexComponent> provider;

  public ClientServiceFactory(javax.inject.Provider<MelbevexComponent> provider) {
    this.provider = provider;
  }

  @Override
  public CallLogger get() {
    return provide(provider.get());
  }

  public static CallLogger provide(MelbevexComponent provider) {
    return Preconditions.checkNotNullFromProvides(GarvavoComponentModule.provideLogger(provider));
  }
}
