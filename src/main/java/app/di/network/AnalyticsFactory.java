/*
 * Dagger factory whose get() returns the ErrorMapper built by NetworkModule.provideAnalytics,
 * reached through the static provideAnalytics.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import error2.ErrorMapper;

public final class AnalyticsFactory implements Factory<ErrorMapper> {
  public final NetworkModule module;

  public AnalyticsFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ErrorMapper get() {
    return provideAnalytics(module);
  }

  public static AnalyticsFactory create(NetworkModule module) {
    return new AnalyticsFactory(module);
  }

  public static ErrorMapper provideAnalytics(NetworkModule instance) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here, so a
    // null never becomes the bound value.
    return Preconditions.checkNotNullFromProvides(instance.provideAnalytics());
  }
}
