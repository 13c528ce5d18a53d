/*
 * Supplies GarvavoSubjectDao2, read through DatabaseModule.provideAttachmentDao, which is the type
 * UseCaseModule.createFavoritesUseCase takes; the separate GarvavoSubjectDao comes from
 * AppointmentDaoFactory. Construction only stores references, so the database is first requested
 * at get, and a null dao makes checkNotNullFromProvides throw a NullPointerException.
 */
package app.di8;

import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.GarvavoSubjectDao2;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() fetches the database and then reads GarvavoSubjectDao2 from it.
 */
public final class ReminderDaoFactory implements Factory<GarvavoSubjectDao2> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public ReminderDaoFactory(DatabaseModule module, Provider<MedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GarvavoSubjectDao2 get() {
    return provideReminderDao(module, databaseProvider.get());
  }

  public static ReminderDaoFactory create(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    return new ReminderDaoFactory(module, databaseProvider);
  }

  public static GarvavoSubjectDao2 provideReminderDao(DatabaseModule instance,
      MedDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideAttachmentDao(database));
  }
}
