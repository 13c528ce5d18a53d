package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.GarvavoClinicSource;

/**
 * Supplies the GarvavoClinicSource that SyncRepositoryFactory takes as its query dependency. It is
 * built from the database alone, with a new module call on each get().
 */
public final class PatientRepositoryFactory implements Factory<GarvavoClinicSource> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public PatientRepositoryFactory(DatabaseModule module, Provider<MedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static PatientRepositoryFactory create(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    return new PatientRepositoryFactory(module, databaseProvider);
  }

  public static GarvavoClinicSource provideInstance(DatabaseModule module, MedDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideFavoritesDao(database));
  }

  @Override
  public GarvavoClinicSource get() {
    return provideInstance(module, databaseProvider.get());
  }
}
