/*
 * Supplies a LogDelegateFactory by calling provideRequestFactory on the held AppModule. get()
 * delegates to the static provide, which throws NullPointerException if that call returns null.
 */
package app.di6;

import app.logging.LogDelegateFactory;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StorageFactory implements Factory<LogDelegateFactory> {
  public final AppModule module;

  public StorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public LogDelegateFactory get() {
    return provide(module);
  }

  public static StorageFactory create(AppModule module) {
    return new StorageFactory(module);
  }

  public static LogDelegateFactory provide(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideRequestFactory());
  }
}
