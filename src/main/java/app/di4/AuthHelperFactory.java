/*
 * Dagger factory that supplies an AuthInterceptor from NetworkModule.provideAuthHelper, which
 * builds a new one per call, so each get() yields a fresh instance; a null result would throw
 * NullPointerException.
 */
package app.di4;

import auth.AuthInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthHelperFactory implements Factory<AuthInterceptor> {
  public final NetworkModule module;

  public AuthHelperFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthInterceptor get() {
    return provide(module);
  }

  public static AuthHelperFactory create(NetworkModule module) {
    return new AuthHelperFactory(module);

  }

  public static AuthInterceptor provide(NetworkModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthHelper());
  }
}
