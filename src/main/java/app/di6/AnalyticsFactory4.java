/*
 * Supplies a ResultCallback by calling AppModule.provideCacheStore on every get(), so nothing is
 * cached here. The static provideAnalytics does the same work without a factory instance, and it
 * throws NullPointerException if the module returns null.
 */
package app.di6;

import app.sdk.ResultCallback;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsFactory4 implements Factory<ResultCallback> {
  public final AppModule module;

  public AnalyticsFactory4(AppModule module) {
    this.module = module;
  }

  public static AnalyticsFactory4 create(AppModule module) {
    return new AnalyticsFactory4(module);
  }

  public static ResultCallback provideAnalytics(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCacheStore());
  }

  @Override
  public ResultCallback get() {
    return provideAnalytics(module);
  }
}
