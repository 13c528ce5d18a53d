package app.di4;

import voximplant.di.VoximplantComponent;

import app.call.ui.CallEntityListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the static GarvavoComponentModule.provideCallEntityListener, so no module instance is held.
 * The component is read on each get().
 */
public final class ServiceFactory implements Factory<CallEntityListener> {
  private final javax.inject.Provider<VoximplantComponent> provider;

  public ServiceFactory(javax.inject.Provider<VoximplantComponent> provider) {
    this.provider = provider;
  }

  @Override
  public CallEntityListener get() {
    return provide(provider.get());
  }

  public static CallEntityListener provide(VoximplantComponent provider) {
    return Preconditions.checkNotNullFromProvides(GarvavoComponentModule.provideCallEntityListener(provider));
  }
}
