/*
 * Supplies an AuthInterceptor by calling createRequestIdGenerator on the held NetworkModule. get()
 * delegates to the static provide, where a null result throws NullPointerException and a non-null
 * one is returned unchanged.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import auth.AuthInterceptor;

public final class ScannerFactory implements Factory<AuthInterceptor> {
  public final NetworkModule module;

  public ScannerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthInterceptor get() {
    return provide(module);
  }

  public static ScannerFactory create(NetworkModule module) {
    return new ScannerFactory(module);
  }

  public static AuthInterceptor provide(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createRequestIdGenerator());
  }
}
