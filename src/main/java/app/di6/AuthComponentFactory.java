/*
 * Supplies the sign-in AuthComponent by resolving a ServiceHub on each get() and handing it to
 * AuthModule.provideAuthComponent, which returns the hub's getComponent value. The other Auth
 * factories here take that component as their input.
 */
package app.di6;

import app.container.ServiceHub;
import component.AuthComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthComponentFactory implements Factory<AuthComponent> {
  public final AuthModule module;

  /**
   * The hub must be resolvable before any AuthComponent can be produced.
   */
  public final Provider<ServiceHub> serviceHubProvider;

  public AuthComponentFactory(AuthModule module, Provider<ServiceHub> serviceHubProvider) {
    this.module = module;
    this.serviceHubProvider = serviceHubProvider;
  }

  @Override
  public AuthComponent get() {
    return provide(module, serviceHubProvider.get());
  }

  public static AuthComponentFactory create(AuthModule module,
      Provider<ServiceHub> serviceHubProvider) {
    return new AuthComponentFactory(module, serviceHubProvider);
  }

  public static AuthComponent provide(AuthModule instance, ServiceHub serviceHub) {
    // A hub that yields no component ends in a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideAuthComponent(serviceHub));
  }
}
