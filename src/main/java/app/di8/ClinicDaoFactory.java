/*
 * Provides PreferenceStore: get resolves a MedDatabase and passes it to
 * DatabaseModule.provideVisitDao, which returns getPreferenceStore; a null result is rejected by
 * checkNotNullFromProvides. Only the module and provider are kept, so each get repeats the lookup.
 */
package app.di8;

import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.GarvavoSessionDocumentRepository;
import garvavo.dao.PreferenceStore;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClinicDaoFactory implements Factory<PreferenceStore> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public ClinicDaoFactory(DatabaseModule module, Provider<MedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PreferenceStore get() {
    return provideClinicDao(module, databaseProvider.get());
  }

  public static ClinicDaoFactory create(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    return new ClinicDaoFactory(module, databaseProvider);
  }

  public static PreferenceStore provideClinicDao(DatabaseModule instance, MedDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideVisitDao(database));
  }

  /**
   * Separate static entry point with its own return type: it reads the database's
   * GarvavoSessionDocumentRepository through provideClinicDao, not the PreferenceStore that get
   * returns.
   */
  public static GarvavoSessionDocumentRepository provide(DatabaseModule module,
      MedDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideClinicDao(database));
  }
}
