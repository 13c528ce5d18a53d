package app.di4;

import melbevex.di.MelbevexComponent;

import app.call.core.CallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CallManager through the static GarvavoComponentModule.provideCallManager, so no
 * module instance is needed. The component is read on every get(), and a null result throws
 * NullPointerException.
 */
public final class ServiceHelperFactory implements Factory<CallManager> {
  public final javax.inject.Provider<MelbevexComponent> provider;

  public ServiceHelperFactory(javax.inject.Provider<MelbevexComponent> provider) {
    this.provider = provider;
  }

  @Override
  public CallManager get() {
    return provide(provider.get());
  }

  public static ServiceHelperFactory create(javax.inject.Provider<MelbevexComponent> provider) {
    return new ServiceHelperFactory(provider);
  }

  public static CallManager provide(MelbevexComponent provider) {
    return Preconditions.checkNotNullFromProvides(GarvavoComponentModule.provideCallManager(provider));
  }
}
