/*
 * Supplies ApiConfig by calling createCookieStore on the held NetworkModule on every get(); the
 * module is its only input.
 */
package app.di6;

import config.ApiConfig;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiConfigFactory implements Factory<ApiConfig> {
  public final NetworkModule module;

  public ApiConfigFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ApiConfig get() {
    return createCookieStore(module);
  }

  public static ApiConfigFactory create(NetworkModule module) {
    return new ApiConfigFactory(module);
  }

  public static ApiConfig createCookieStore(NetworkModule instance) {
    // A null ApiConfig is rejected with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createCookieStore());
  }
}
