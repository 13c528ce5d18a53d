/*
 * Dagger factory that supplies the Scheduler returned by SchedulerProviders.uiScheduler(), read
 * again on every get(). A null scheduler throws NullPointerException instead of reaching callers.
 */
package app.di6;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<Scheduler> {
  public final SchedulerProviders module;

  public ConfigFactory(SchedulerProviders module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideConfig(module);
  }

  public static ConfigFactory create(SchedulerProviders module) {
    return new ConfigFactory(module);
  }

  public static Scheduler provideConfig(SchedulerProviders instance) {
    return Preconditions.checkNotNullFromProvides(instance.uiScheduler());
  }
}
