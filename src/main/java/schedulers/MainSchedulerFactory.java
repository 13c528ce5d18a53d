/*
 * Dagger factory that asks ProviderModule for the main-thread scheduler on every get;
 * checkNotNullFromProvides throws if the module returns null, so a null scheduler never reaches
 * injection.
 */
package schedulers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.Scheduler;

public final class MainSchedulerFactory implements Factory<Scheduler> {
  public final ProviderModule module;

  public MainSchedulerFactory(ProviderModule module) {
    this.module = module;
  }

  @Override
  public Scheduler get() {
    return proxyProvideMainScheduler(module);
  }

  public static MainSchedulerFactory create(ProviderModule module) {
    return new MainSchedulerFactory(module);
  }

  public static Scheduler proxyProvideMainScheduler(ProviderModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMainScheduler());
  }
}
