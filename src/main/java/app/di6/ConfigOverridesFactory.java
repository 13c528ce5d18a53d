/*
 * Static helper that returns SchedulerProviders.computationScheduler() and throws
 * NullPointerException if it is null.
 */
package app.di6;

import io.reactivex.Scheduler;
import dagger.internal.Preconditions;

public final class ConfigOverridesFactory {
  public static Scheduler provideConfigOverrides(SchedulerProviders instance) {
    return Preconditions.checkNotNullFromProvides(instance.computationScheduler());
  }
}
