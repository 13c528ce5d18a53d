package app.di4;

import melbevex.di.MelbevexComponent;

import app.call.ui.CallEntityListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to the static GarvavoComponentModule.provideCallEntityListener, so no module instance is held.
 * The component is read on each get().
 */
public final class ServiceFactory implements Factory<CallEntityListener> {
  private final javax.inject.Provider<MelbevexComponent> provider;

  public ServiceFactory(javax.inject.Provider<MelbevexComponent> provider) {
    this.provider = provider;
  }

  @Override
  public CallEntityListener get() {
    return provide(provider.get());
  }

  public static CallEntityListener provide(MelbevexComponent provider) {
    return Preconditions.checkNotNullFromProvides(GarvavoComponentModule.provideCallEntityListener(provider));
  }
}
