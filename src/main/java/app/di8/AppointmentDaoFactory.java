/*
 * Provides GarvavoSubjectDao: get asks databaseProvider for a MedDatabase, then
 * DatabaseModule.provideNoteDaoImpl reads getGarvavoSubjectDao from it. Nothing is cached here, so
 * each get repeats both steps, and a null dao makes checkNotNullFromProvides throw a
 * NullPointerException. The static provideAppointmentDao skips the provider when a database is
 * already at hand.
 */
package app.di8;

import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.GarvavoSubjectDao;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentDaoFactory implements Factory<GarvavoSubjectDao> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public AppointmentDaoFactory(DatabaseModule module, Provider<MedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GarvavoSubjectDao get() {
    return provideAppointmentDao(module, databaseProvider.get());
  }

  public static AppointmentDaoFactory create(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    return new AppointmentDaoFactory(module, databaseProvider);
  }

  public static GarvavoSubjectDao provideAppointmentDao(DatabaseModule instance,
      MedDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideNoteDaoImpl(database));
  }
}
