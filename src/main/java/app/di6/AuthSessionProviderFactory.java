/*
 * Supplies domain.AuthRepository by resolving the AuthComponent on each get() and returning
 * AuthModule.provideSessionProvider's result, which is the component's getSessionProvider value.
 * No module state is used besides the method call.
 */
package app.di6;

import component.AuthComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthSessionProviderFactory implements Factory<domain.AuthRepository> {
  public final AuthModule module;

  /**
   * Read inside get() only, once per call.
   */
  public final Provider<AuthComponent> componentProvider;

  public AuthSessionProviderFactory(AuthModule module, Provider<AuthComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public domain.AuthRepository get() {
    return provideSessionProvider(module, componentProvider.get());
  }

  public static AuthSessionProviderFactory create(AuthModule module,
      Provider<AuthComponent> componentProvider) {
    return new AuthSessionProviderFactory(module, componentProvider);
  }

  public static domain.AuthRepository provideSessionProvider(AuthModule instance, AuthComponent component) {
    // Throws NullPointerException if the component returns no session provider.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionProvider(component));
  }
}
