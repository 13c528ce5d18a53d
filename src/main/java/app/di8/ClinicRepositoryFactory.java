/*
 * Dagger factory producing a ReceiptSource: each get() fetches the MedDatabase and passes it to
 * DatabaseModule.provideTreatmentDao, keeping no result between calls.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.ReceiptSource;

public final class ClinicRepositoryFactory implements Factory<ReceiptSource> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public ClinicRepositoryFactory(DatabaseModule module, Provider<MedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ClinicRepositoryFactory create(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    return new ClinicRepositoryFactory(module, databaseProvider);
  }

  /**
   * Usable without a factory instance. A null from provideTreatmentDao becomes a
   * NullPointerException here rather than reaching the caller.
   */
  public static ReceiptSource provideInstance(DatabaseModule module, MedDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideTreatmentDao(database));
  }

  @Override
  public ReceiptSource get() {
    return provideInstance(module, databaseProvider.get());
  }
}
