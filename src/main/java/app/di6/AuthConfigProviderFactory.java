/*
 * Supplies ProfileRequirementsRepository by taking an AuthComponent from its provider and
 * returning AuthModule.provideConfigProvider's result, which is the component's getConfigProvider
 * value. Every get() therefore resolves the component first.
 */
package app.di6;

import domain.ProfileRequirementsRepository;
import component.AuthComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthConfigProviderFactory implements Factory<ProfileRequirementsRepository> {
  public final AuthModule module;

  /**
   * Called once per get(); the factory keeps no component between calls.
   */
  public final Provider<AuthComponent> componentProvider;

  public AuthConfigProviderFactory(AuthModule module, Provider<AuthComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ProfileRequirementsRepository get() {
    return provideConfigProvider(module, componentProvider.get());
  }

  public static AuthConfigProviderFactory create(AuthModule module,
      Provider<AuthComponent> componentProvider) {
    return new AuthConfigProviderFactory(module, componentProvider);
  }

  public static ProfileRequirementsRepository provideConfigProvider(AuthModule instance, AuthComponent component) {
    // Throws NullPointerException if the component returns no config provider.
    return Preconditions.checkNotNullFromProvides(instance.provideConfigProvider(component));
  }
}
