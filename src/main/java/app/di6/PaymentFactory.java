/*
 * Supplies a LifecycleListener made by MetricsModule.provideMetricsSink from a TrackerDispatcher.
 * get() resolves the dispatcher from its provider and calls the static provide. provide wraps the
 * module call in Dagger's null check, so a null listener becomes a NullPointerException.
 */
package app.di6;

import app.tracking2.TrackerDispatcher;
import app.ui.lifecycle.LifecycleListener;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PaymentFactory implements Factory<LifecycleListener> {
  public final MetricsModule module;

  public final Provider<TrackerDispatcher> trackerDispatcherProvider;

  public PaymentFactory(MetricsModule module, Provider<TrackerDispatcher> trackerDispatcherProvider) {
    this.module = module;
    this.trackerDispatcherProvider = trackerDispatcherProvider;
  }

  @Override
  public LifecycleListener get() {
    // The TrackerDispatcher is requested per call. Whether it is one shared instance depends on
    // the provider's scoping.
    return provide(module, trackerDispatcherProvider.get());
  }

  public static PaymentFactory create(MetricsModule module,
      Provider<TrackerDispatcher> trackerDispatcherProvider) {
    return new PaymentFactory(module, trackerDispatcherProvider);
  }

  public static LifecycleListener provide(MetricsModule instance, TrackerDispatcher trackerDispatcher) {
    return Preconditions.checkNotNullFromProvides(instance.provideMetricsSink(trackerDispatcher));
  }
}
