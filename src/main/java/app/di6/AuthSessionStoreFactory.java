/*
 * Supplies a DeepLinkHandler by resolving the AuthComponent on each get() and returning
 * AuthModule.provideSessionStore's result, which is the component's getSessionStore value.
 */
package app.di6;

import app.deeplink.DeepLinkHandler;
import component.AuthComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AuthSessionStoreFactory implements Factory<DeepLinkHandler> {
  public final AuthModule module;

  /**
   * Called once per get(); nothing is cached between calls.
   */
  public final Provider<AuthComponent> componentProvider;

  public AuthSessionStoreFactory(AuthModule module, Provider<AuthComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public DeepLinkHandler get() {
    return provideSessionStore(module, componentProvider.get());
  }

  public static AuthSessionStoreFactory create(AuthModule module,
      Provider<AuthComponent> componentProvider) {
    return new AuthSessionStoreFactory(module, componentProvider);
  }

  public static DeepLinkHandler provideSessionStore(AuthModule instance, AuthComponent component) {
    // A null session store from the component ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSessionStore(component));
  }
}
