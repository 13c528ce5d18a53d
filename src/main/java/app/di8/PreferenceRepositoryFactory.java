/*
 * Dagger factory that makes a ClinicSlotSource by passing the MedDatabase from its provider to
 * DatabaseModule.provideHistoryDao. ContactRepositoryFactory takes a ClinicSlotSource as its
 * contact input.
 */
package app.di8;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.ClinicSlotSource;

public final class PreferenceRepositoryFactory implements Factory<ClinicSlotSource> {
  public final DatabaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public PreferenceRepositoryFactory(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static PreferenceRepositoryFactory create(DatabaseModule module,
      Provider<MedDatabase> databaseProvider) {
    return new PreferenceRepositoryFactory(module, databaseProvider);
  }

  /**
   * Throws NullPointerException if provideHistoryDao returns null. No instance is kept, so each
   * call builds through the module again.
   */
  public static ClinicSlotSource provideInstance(DatabaseModule module, MedDatabase database) {
    return Preconditions.checkNotNullFromProvides(module.provideHistoryDao(database));
  }

  @Override
  public ClinicSlotSource get() {
    return provideInstance(module, databaseProvider.get());
  }
}
