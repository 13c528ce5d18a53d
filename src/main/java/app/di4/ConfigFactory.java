package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Differs from AltConfigFactory only in calling createTrampolineScheduler; both produce the same
 * type.
 */
public final class ConfigFactory implements Factory<ac.y_2> {
  public final ExecutorModule module;

  public ConfigFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public ac.y_2 get() {
    return provideConfig(module);
  }

  public static ConfigFactory create(ExecutorModule module) {
    return new ConfigFactory(module);
  }

  public static ac.y_2 provideConfig(ExecutorModule instance) {
    return Preconditions.e(instance.createTrampolineScheduler());
  }
}
