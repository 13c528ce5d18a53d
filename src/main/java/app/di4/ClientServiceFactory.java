package app.di4;

import voximplant.di.VoximplantComponent;

import app.call.ui.CallEntityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static delegation to GarvavoComponentModule.provideCallEntityController, so no module instance is needed. The
 * component is fetched on every get().
 */
public final class ClientServiceFactory implements Factory<CallEntityController> {
  private final javax.inject.Provider<VoximplantComponent> provider;

  public ClientServiceFactory(javax.inject.Provider<VoximplantComponent> provider) {
    this.provider = provider;
  }

  @Override
  public CallEntityController get() {
    return provide(provider.get());
  }

  public static CallEntityController provide(VoximplantComponent provider) {
    return Preconditions.checkNotNullFromProvides(GarvavoComponentModule.provideCallEntityController(provider));
  }
}
