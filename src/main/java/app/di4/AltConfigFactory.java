/*
 * Dagger factory that hands out the Scheduler from ExecutorModule.createNewThreadScheduler, asking
 * the module again on each get.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AltConfigFactory implements Factory<io.reactivex.Scheduler> {
  public final ExecutorModule module;

  public AltConfigFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.Scheduler get() {
    return provideAltConfig(module);
  }

  public static AltConfigFactory create(ExecutorModule module) {
    return new AltConfigFactory(module);
  }

  public static io.reactivex.Scheduler provideAltConfig(ExecutorModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so no null scheduler reaches a
    // consumer.
    return Preconditions.checkNotNullFromProvides(instance.createNewThreadScheduler());
  }
}
