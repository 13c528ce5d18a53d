package app.di4;

import voximplant.di.VoximplantComponent;

import app.call.core.CallManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies CallManager through the static GarvavoComponentModule.provideCallManager, so no
 * module instance is needed. The component is read on every get(), and a null result throws
 * NullPointerException.
 */
public final class ServiceHelperFactory implements Factory<CallManager> {
  public final javax.inject.Provider<VoximplantComponent> provider;

  public ServiceHelperFactory(javax.inject.Provider<VoximplantComponent> provider) {
    this.provider = provider;
  }

  @Override
  public CallManager get() {
    return provide(provider.get());
  }

  public static ServiceHelperFactory create(javax.inject.Provider<VoximplantComponent> provider) {
    return new ServiceHelperFactory(provider);
  }

  public static CallManager provide(VoximplantComponent provider) {
    return Preconditions.checkNotNullFromProvides(GarvavoComponentModule.provideCallManager(provider));
  }
}
