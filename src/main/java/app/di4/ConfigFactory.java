/*
 * Dagger factory supplying the Scheduler from ExecutorModule.createTrampolineScheduler, fetched
 * from the module on every get and never stored.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigFactory implements Factory<io.reactivex.Scheduler> {
  public final ExecutorModule module;

  public ConfigFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public io.reactivex.Scheduler get() {
    return provideConfig(module);
  }

  public static ConfigFactory create(ExecutorModule module) {
    return new ConfigFactory(module);
  }

  public static io.reactivex.Scheduler provideConfig(ExecutorModule instance) {
    // A null from the module fails here with an exception instead of surfacing later.
    return Preconditions.checkNotNullFromProvides(instance.createTrampolineScheduler());
  }
}
