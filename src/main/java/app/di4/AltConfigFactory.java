package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Same result type as ConfigFactory; this one calls createNewThreadScheduler instead.
 */
public final class AltConfigFactory implements Factory<ac.y_2> {
  public final ExecutorModule module;

  public AltConfigFactory(ExecutorModule module) {
    this.module = module;
  }

  @Override
  public ac.y_2 get() {
    return provideAltConfig(module);
  }

  public static AltConfigFactory create(ExecutorModule module) {
    return new AltConfigFactory(module);
  }

  public static ac.y_2 provideAltConfig(ExecutorModule instance) {
    return Preconditions.e(instance.createNewThreadScheduler());
  }
}
