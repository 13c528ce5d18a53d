/*
 * Supplies the storage-layer garvavo.dao.GarvavoTaxonomyDao, which
 * UseCaseModule.createHistoryUseCase takes as input; createHistoryUseCase returns a different
 * type, the app.data.dao one with the same simple name. The constructor and create only store the
 * module and provider, so the database is not requested until get. A null dao makes
 * checkNotNullFromProvides throw.
 */
package app.di8;

import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.GarvavoTaxonomyDao;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() fetches the database and reads GarvavoTaxonomyDao from it.
 */
public final class NoteDaoFactory implements Factory<GarvavoTaxonomyDao> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public NoteDaoFactory(DatabaseModule module, Provider<MedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GarvavoTaxonomyDao get() {
    return provideNoteDao(module, databaseProvider.get());
  }

  public static NoteDaoFactory create(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    return new NoteDaoFactory(module, databaseProvider);
  }

  public static GarvavoTaxonomyDao provideNoteDao(DatabaseModule instance, MedDatabase database) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsDao(database));
  }
}
