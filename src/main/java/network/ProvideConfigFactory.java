/*
 * Dagger factory that supplies an AuthInterceptor from NetworkModule.provideConfig. Each get call
 * creates a new instance, and checkNotNullFromProvides rejects a null return.
 */
package network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import auth.AuthInterceptor;

public final class ProvideConfigFactory implements Factory<AuthInterceptor> {
  public final NetworkModule module;

  public ProvideConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public AuthInterceptor get() {
    return provideConfig(module);
  }

  public static ProvideConfigFactory create(NetworkModule module) {
    return new ProvideConfigFactory(module);
  }

  public static AuthInterceptor provideConfig(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }
}
