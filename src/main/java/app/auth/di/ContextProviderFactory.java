package app.auth.di;

import app.tracking2.TrackerDispatcher;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the TrackerDispatcher that AppModule was constructed with. Every get() returns that same
 * object, not a new one.
 */
public final class ContextProviderFactory implements Factory<TrackerDispatcher> {
  public final AppModule module;

  public ContextProviderFactory(AppModule module) {
    this.module = module;
  }

  public static ContextProviderFactory create(AppModule module) {
    return new ContextProviderFactory(module);
  }

  public static TrackerDispatcher provideContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }

  @Override
  public TrackerDispatcher get() {
    return provideContext(module);
  }
}
