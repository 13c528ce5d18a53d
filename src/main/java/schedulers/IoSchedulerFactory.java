/*
 * Dagger factory that asks ProviderModule for the io scheduler on every get;
 * checkNotNullFromProvides throws if the module returns null, so a null scheduler never reaches
 * injection.
 */
package schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class IoSchedulerFactory implements Factory<Scheduler> {
  public final ProviderModule module;

  public IoSchedulerFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return proxyProvideIoScheduler(module);
  }

  public static IoSchedulerFactory create(ProviderModule module) {
    return new IoSchedulerFactory(module);
  }

  public static Scheduler proxyProvideIoScheduler(ProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideIoScheduler());
  }
}
