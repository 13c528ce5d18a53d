/*
 * Dagger factory for ReferenceDao: each get() passes the MedDatabase from its provider to
 * DatabaseModule.provideProfileDao and returns the result without keeping it.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.ReferenceDao;

public final class TagRepositoryFactory implements Factory<ReferenceDao> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public TagRepositoryFactory(DatabaseModule module, Provider<MedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static TagRepositoryFactory create(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    return new TagRepositoryFactory(module, databaseProvider);
  }

  /**
   * Usable without a factory instance. A null from provideProfileDao throws NullPointerException.
   */
  public static ReferenceDao provideInstance(DatabaseModule module, MedDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideProfileDao(database));
  }

  @Override
  public ReferenceDao get() {
    // The database provider is asked again on every call.
    return provideInstance(module, databaseProvider.get());
  }
}
