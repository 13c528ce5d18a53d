/*
 * Adapts NetworkModule.provideTokenStorage to Dagger's Factory, so each get() yields a new
 * AuthInterceptor that is checked not to be null.
 */
package app.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import auth.AuthInterceptor;

public final class TokenStorageFactory implements Factory<AuthInterceptor> {
  public final NetworkModule module;

  public TokenStorageFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthInterceptor get() {
    return provideTokenStorage(module);
  }

  public static TokenStorageFactory create(NetworkModule module) {
    return new TokenStorageFactory(module);
  }

  /**
   * Usable without a factory instance, but it still calls the module, so a null module throws
   * NullPointerException.
   */
  public static AuthInterceptor provideTokenStorage(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTokenStorage());
  }
}
