/*
 * Supplies a GarvavoSessionDocumentRepository by taking the MedDatabase from its provider and
 * passing it to DatabaseModule.provideClinicDao. Each get() repeats both steps, so whether callers
 * share a repository depends on the database provider and the module method. A null repository
 * throws a NullPointerException.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.GarvavoSessionDocumentRepository;

public final class GarvavoSessionDocumentRepositoryFactory implements Factory<GarvavoSessionDocumentRepository> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public GarvavoSessionDocumentRepositoryFactory(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GarvavoSessionDocumentRepository get() {
    // The database is resolved per call, not at construction, so it is opened or fetched only when
    // a repository is first needed.
    return provideClinicDao(module, databaseProvider.get());
  }

  public static GarvavoSessionDocumentRepositoryFactory create(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    return new GarvavoSessionDocumentRepositoryFactory(module, databaseProvider);
  }

  public static GarvavoSessionDocumentRepository provideClinicDao(DatabaseModule instance,
      MedDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideClinicDao(database));
  }
}
