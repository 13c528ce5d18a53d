/*
 * Dagger factory for PopularCategoryDao: each get() passes the MedDatabase from its provider to
 * DatabaseModule.provideDiagnosisDao. ServiceFacadeFactory takes this type as its medication
 * input.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.PopularCategoryDao;

public final class SearchIndexFactory implements Factory<PopularCategoryDao> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public SearchIndexFactory(DatabaseModule module, Provider<MedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static SearchIndexFactory create(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    return new SearchIndexFactory(module, databaseProvider);
  }

  /**
   * Static form for callers that already hold the database. A null from the module throws
   * NullPointerException instead of being returned.
   */
  public static PopularCategoryDao provideInstance(DatabaseModule module, MedDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideDiagnosisDao(database));
  }

  @Override
  public PopularCategoryDao get() {
    return provideInstance(module, databaseProvider.get());
  }
}
