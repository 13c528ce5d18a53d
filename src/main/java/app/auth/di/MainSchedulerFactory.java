/*
 * Dagger factory that returns SchedulersModule.mainScheduler(), that is, the Android main-thread
 * scheduler. Like IoSchedulerFactory, it has no static create and is built with its constructor.
 */
package app.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class MainSchedulerFactory implements Factory<Scheduler> {
  public final SchedulersModule module;

  public MainSchedulerFactory(SchedulersModule module) {
    this.module = module;
  }

  public static Scheduler provideMainScheduler(SchedulersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.mainScheduler());
  }

  @Override
  public Scheduler get() {
    return provideMainScheduler(module);
  }
}
