/*
 * Dagger factory for FavoriteDoctorStore: each get() reads the MedDatabase provider and hands the
 * database to DatabaseModule.provideReminderRepository, keeping nothing between calls.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.FavoriteDoctorStore;

public final class DiagnosticsRepositoryFactory implements Factory<FavoriteDoctorStore> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public DiagnosticsRepositoryFactory(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DiagnosticsRepositoryFactory create(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    return new DiagnosticsRepositoryFactory(module, databaseProvider);
  }

  /**
   * Static form for callers that already hold the database. It throws NullPointerException if
   * provideReminderRepository returns null.
   */
  public static FavoriteDoctorStore provideInstance(DatabaseModule module, MedDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideReminderRepository(database));
  }

  @Override
  public FavoriteDoctorStore get() {
    return provideInstance(module, databaseProvider.get());
  }
}
