/*
 * Dagger factory that hands out a PopularFooterDao by passing the MedDatabase from its provider to
 * DatabaseModule.provideSpecialtyDao. ServiceFacadeFactory takes a PopularFooterDao as one of its
 * inputs.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.PopularFooterDao;

public final class AllergyRepositoryFactory implements Factory<PopularFooterDao> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public AllergyRepositoryFactory(DatabaseModule module, Provider<MedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static AllergyRepositoryFactory create(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    return new AllergyRepositoryFactory(module, databaseProvider);
  }

  /**
   * Static, so it can be called without a factory instance. It throws NullPointerException when
   * the module returns null instead of passing the null on.
   */
  public static PopularFooterDao provideInstance(DatabaseModule module, MedDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideSpecialtyDao(database));
  }

  @Override
  public PopularFooterDao get() {
    return provideInstance(module, databaseProvider.get());
  }
}
