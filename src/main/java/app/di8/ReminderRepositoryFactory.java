/*
 * Dagger factory for PopularDoctorDao, built by DatabaseModule.provideAllergyDao from the
 * MedDatabase its provider returns. ServiceFacadeFactory takes a PopularDoctorDao as its patient
 * input.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.PopularDoctorDao;

public final class ReminderRepositoryFactory implements Factory<PopularDoctorDao> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public ReminderRepositoryFactory(DatabaseModule module, Provider<MedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ReminderRepositoryFactory create(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    return new ReminderRepositoryFactory(module, databaseProvider);
  }

  /**
   * There is no caching: each call goes to the module, and a null result throws
   * NullPointerException rather than being returned.
   */
  public static PopularDoctorDao provideInstance(DatabaseModule module, MedDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideAllergyDao(database));
  }

  @Override
  public PopularDoctorDao get() {
    return provideInstance(module, databaseProvider.get());
  }
}
