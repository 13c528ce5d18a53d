/*
 * Dagger factory that turns the MedDatabase from its provider into a DoctorDao through
 * DatabaseModule.provideCalendarDao. ProfileRepositoryFactory2 takes a DoctorDao as its profile
 * input.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.DoctorDao;

public final class CalendarRepositoryFactory implements Factory<DoctorDao> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public CalendarRepositoryFactory(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static CalendarRepositoryFactory create(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    return new CalendarRepositoryFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException if provideCalendarDao returns null. Nothing is cached, so each
   * call asks the module again.
   */
  public static DoctorDao provideInstance(DatabaseModule module, MedDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideCalendarDao(database));
  }

  @Override
  public DoctorDao get() {
    return provideInstance(module, databaseProvider.get());
  }
}
