/*
 * Provides ComponentMapper from StoreModule.createAlarmStore; this is the mapper that
 * UseCaseModule.createProfileUseCase takes. There are no providers and no caching, and a null
 * result throws a NullPointerException.
 */
package app.di8;

import app.garvavo.convert.ComponentMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfileRepositoryFactory implements Factory<ComponentMapper> {
  public final StoreModule module;

  public ProfileRepositoryFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public ComponentMapper get() {
    return provideProfileRepository(module);
  }

  public static ProfileRepositoryFactory create(StoreModule module) {
    return new ProfileRepositoryFactory(module);
  }

  public static ComponentMapper provideProfileRepository(StoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createAlarmStore());
  }
}
