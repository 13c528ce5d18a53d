package app.auth.di;

import app.tracking2.TaskScheduler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TaskScheduler that AppModule was constructed with. Every get() returns that same
 * object, not a new one.
 */
public final class ContextProviderFactory implements Factory<TaskScheduler> {
  public final AppModule module;

  public ContextProviderFactory(AppModule module) {
    this.module = module;
  }

  public static ContextProviderFactory create(AppModule module) {
    return new ContextProviderFactory(module);
  }

  public static TaskScheduler provideContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }

  @Override
  public TaskScheduler get() {
    return provideContext(module);
  }
}
