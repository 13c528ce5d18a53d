/*
 * Hands Dagger a GarvavoSessionInfoDao. get() resolves MedDatabase through its provider, then the
 * static provide() calls DatabaseModule.provideDoctorDao with it.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.GarvavoSessionInfoDao;

public final class DoctorDaoFactory implements Factory<GarvavoSessionInfoDao> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> database;

  public DoctorDaoFactory(DatabaseModule module, Provider<MedDatabase> database) {
    this.module = module;
    this.database = database;
  }

  public static DoctorDaoFactory create(DatabaseModule module, Provider<MedDatabase> database) {
    return new DoctorDaoFactory(module, database);
  }

  public static GarvavoSessionInfoDao provide(DatabaseModule module, MedDatabase database) {
    // A null from provideDoctorDao ends in a NullPointerException here rather than being passed
    // on.
    return Preconditions.checkNotNullFromProvides(module.provideDoctorDao(database));
  }

  /**
   * Nothing is cached: every call repeats both the provider lookup and the module call.
   */
  @Override
  public GarvavoSessionInfoDao get() {
    return provide(module, database.get());
  }
}
