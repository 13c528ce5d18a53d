/*
 * Dagger factory that supplies the Scheduler returned by SchedulerProviders.backgroundScheduler(),
 * fetched again on every get(). ConfigFactory and ConfigOverridesFactory read the UI and
 * computation schedulers in the same way.
 */
package app.di6;

import io.reactivex.Scheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigDefaultsFactory implements Factory<Scheduler> {
  public final SchedulerProviders module;

  public ConfigDefaultsFactory(SchedulerProviders module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return provideConfigDefaults(module);
  }

  public static ConfigDefaultsFactory create(SchedulerProviders module) {
    return new ConfigDefaultsFactory(module);
  }

  public static Scheduler provideConfigDefaults(SchedulerProviders instance) {
    return Preconditions.checkNotNullFromProvides(instance.backgroundScheduler());
  }
}
