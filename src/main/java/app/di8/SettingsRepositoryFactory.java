/*
 * Provides SessionInfoMapper from StoreModule.createTimerStore; this is the mapper that
 * UseCaseModule.createFavoritesUseCase takes. get uses only the module, and a null result throws a
 * NullPointerException.
 */
package app.di8;

import app.garvavo.convert.SessionInfoMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingsRepositoryFactory implements Factory<SessionInfoMapper> {
  public final StoreModule module;

  public SettingsRepositoryFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public SessionInfoMapper get() {
    return provideSettingsRepository(module);
  }

  public static SettingsRepositoryFactory create(StoreModule module) {
    return new SettingsRepositoryFactory(module);
  }

  public static SessionInfoMapper provideSettingsRepository(StoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.createTimerStore());
  }
}
