/*
 * Dagger factory that returns SchedulersModule.ioScheduler(), that is, RxJava's Schedulers.io().
 * Unlike most factories here, it has no static create, so it must be built with its constructor.
 */
package app.auth.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import io.reactivex.Scheduler;

public final class IoSchedulerFactory implements Factory<Scheduler> {
  public final SchedulersModule module;

  public IoSchedulerFactory(SchedulersModule module) {
    this.module = module;
  }

  public static Scheduler provideIoScheduler(SchedulersModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.ioScheduler());
  }

  @Override
  public Scheduler get() {
    return provideIoScheduler(module);
  }
}
