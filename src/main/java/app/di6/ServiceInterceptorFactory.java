/*
 * Dagger factory for TimezoneInterceptor. get() calls NetworkModule.createEventBus, which
 * constructs a new TimezoneInterceptor, so each get() yields a distinct instance.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.network.interceptors.TimezoneInterceptor;

public final class ServiceInterceptorFactory implements Factory<TimezoneInterceptor> {
  public final NetworkModule module;

  public ServiceInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  public static ServiceInterceptorFactory create(NetworkModule module) {
    return new ServiceInterceptorFactory(module);
  }

  /**
   * createEventBus as shown constructs a new object each time, so this null check matters only if
   * a subclass overrides it.
   */
  public static TimezoneInterceptor provide(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createEventBus());
  }

  @Override
  public TimezoneInterceptor get() {
    return provide(module);
  }
}
