/*
 * Dagger factory for NetworkErrorInterceptor. get() takes a TrackerDispatcher from its provider,
 * and NetworkModule.createTracker wraps it in a newly constructed interceptor, so every call
 * yields a distinct instance.
 */
package app.di6;

import app.network2.NetworkErrorInterceptor;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import app.tracking2.TrackerDispatcher;

public final class HeaderInterceptorFactory implements Factory<NetworkErrorInterceptor> {
  public final NetworkModule module;

  public final Provider<TrackerDispatcher> providerField;

  public HeaderInterceptorFactory(NetworkModule module, Provider<TrackerDispatcher> providerField) {
    this.module = module;
    this.providerField = providerField;
  }

  public static HeaderInterceptorFactory create(NetworkModule module,
      Provider<TrackerDispatcher> providerField) {
    return new HeaderInterceptorFactory(module, providerField);
  }

  /**
   * createTracker constructs a new object, so this null check can only fire if a subclass
   * overrides that module method.
   */
  public static NetworkErrorInterceptor provide(NetworkModule instance, TrackerDispatcher trackerDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.createTracker(trackerDispatcher));
  }

  @Override
  public NetworkErrorInterceptor get() {
    return provide(module, providerField.get());
  }
}
