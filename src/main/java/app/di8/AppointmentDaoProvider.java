/*
 * Provides CaptionDao for injection: each get resolves a MedDatabase from databaseProvider and
 * passes it to DatabaseModule.provideAppointmentRepository, which returns the database's
 * getCaptionDao. The constructor and create only store references, so the database is first
 * requested at get.
 */
package app.di8;

import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.CaptionDao;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointmentDaoProvider implements Factory<CaptionDao> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public AppointmentDaoProvider(DatabaseModule module, Provider<MedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CaptionDao get() {
    return provideAppointmentRepositoryDao(module, databaseProvider.get());
  }

  public static AppointmentDaoProvider create(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    return new AppointmentDaoProvider(module, databaseProvider);
  }

  public static CaptionDao provideAppointmentRepositoryDao(DatabaseModule instance,
      MedDatabase database) {
    // A null CaptionDao throws a NullPointerException here instead of reaching the object that
    // asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideAppointmentRepository(database));
  }
}
