/*
 * Supplies AppointmentsProvider by resolving an AppComponent on each get() and passing it to
 * NetworkModule.provideAdapter through the static provideAdapter. Callers that already hold a
 * component can call that static helper directly.
 */
package app.di6;

import app.di2.AppComponent;
import app.garvavo.api.AppointmentsProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies AppointmentsProvider from NetworkModule.provideAdapter.
 */
public final class AppointmentsProviderFactory implements Factory<AppointmentsProvider> {
  public final NetworkModule module;

  /**
   * Resolved only when get() runs, never in the constructor.
   */
  public final Provider<AppComponent> componentProvider;

  public AppointmentsProviderFactory(NetworkModule module, Provider<AppComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public AppointmentsProvider get() {
    return provideAdapter(module, componentProvider.get());
  }

  public static AppointmentsProviderFactory create(NetworkModule module, Provider<AppComponent> componentProvider) {
    return new AppointmentsProviderFactory(module, componentProvider);
  }

  public static AppointmentsProvider provideAdapter(NetworkModule instance, AppComponent component) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdapter(component));
  }
}
