/*
 * Dagger factory for PendingActionDao, built by DatabaseModule.provideMedicineDao from the
 * MedDatabase its provider returns. ServiceFacadeFactory takes a PendingActionDao as its visit
 * input.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.PendingActionDao;

public final class DoctorRepositoryFactory2 implements Factory<PendingActionDao> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public DoctorRepositoryFactory2(DatabaseModule module, Provider<MedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DoctorRepositoryFactory2 create(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    return new DoctorRepositoryFactory2(module, databaseProvider);
  }

  /**
   * A null from the module surfaces as NullPointerException. Every call goes back to the module.
   */
  public static PendingActionDao provideInstance(DatabaseModule module, MedDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideMedicineDao(database));
  }

  @Override
  public PendingActionDao get() {
    return provideInstance(module, databaseProvider.get());
  }
}
