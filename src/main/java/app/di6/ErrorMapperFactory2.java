/*
 * Supplies an AppMetricaReporter from MetricsModule.createTracker. Both get() and the static
 * provide end in that single call, and a null reporter raises NullPointerException.
 */
package app.di6;

import app.analytics3.AppMetricaReporter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ErrorMapperFactory2 implements Factory<AppMetricaReporter> {
  public final MetricsModule module;

  public ErrorMapperFactory2(MetricsModule module) {
    this.module = module;
  }

  @Override
  public AppMetricaReporter get() {
    // Takes no dependencies, so the module call is the whole of the work.
    return provide(module);
  }

  public static ErrorMapperFactory2 create(MetricsModule module) {
    return new ErrorMapperFactory2(module);
  }

  public static AppMetricaReporter provide(MetricsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createTracker());
  }
}
