/*
 * The GarvavoItemDao built is a ListCacheRepository; it is the GarvavoItemDao that
 * UseCaseModule.createSyncUseCase takes as its last argument. FavoriteDoctorStore is the type
 * DatabaseModule.provideReminderRepository reads from the database.
 */
package app.di8;

import app.data.dao.GarvavoItemDao;
import javax.inject.Provider;
import app.garvavo.convert.MediaSessionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.dao.FavoriteDoctorStore;

/**
 * Each get() resolves both providers and builds a new GarvavoItemDao through
 * createReminderUseCase.
 */
public final class ReminderUseCaseFactory implements Factory<GarvavoItemDao> {
  public final UseCaseModule module;

  /**
   * Not called in the constructor; it is resolved once per get.
   */
  public final Provider<FavoriteDoctorStore> reminderDaoProvider;

  public final Provider<MediaSessionMapper> reminderRepositoryProvider;

  public ReminderUseCaseFactory(UseCaseModule module,
      Provider<FavoriteDoctorStore> reminderDaoProvider,
      Provider<MediaSessionMapper> reminderRepositoryProvider) {
    this.module = module;
    this.reminderDaoProvider = reminderDaoProvider;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
  }

  @Override
  public GarvavoItemDao get() {
    // The FavoriteDoctorStore is resolved before the MediaSessionMapper, matching the module method's
    // order. Either provider failing stops the build.
    return provideReminderUseCase(module, reminderDaoProvider.get(), reminderRepositoryProvider.get());
  }

  /**
   * Equivalent to the constructor; nothing is resolved at this point.
   */
  public static ReminderUseCaseFactory create(UseCaseModule module,
      Provider<FavoriteDoctorStore> reminderDaoProvider,
      Provider<MediaSessionMapper> reminderRepositoryProvider) {
    return new ReminderUseCaseFactory(module, reminderDaoProvider, reminderRepositoryProvider);
  }

  public static GarvavoItemDao provideReminderUseCase(UseCaseModule instance,
      FavoriteDoctorStore reminderDao, MediaSessionMapper reminderRepository) {
    // A null from createReminderUseCase throws a NullPointerException here, so callers never
    // receive null.
    return Preconditions.checkNotNullFromProvides(instance.createReminderUseCase(reminderDao, reminderRepository));
  }
}
