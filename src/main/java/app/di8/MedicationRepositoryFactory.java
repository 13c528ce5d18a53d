/*
 * Dagger factory for ListCacheDao: get() fetches the database, a GarvavoSubjectDao and a
 * ComponentMapper left to right and passes them to UseCaseModule.createProfileUseCase. The factory
 * keeps no instance, so repeated get() calls repeat the three fetches and the module call.
 */
package app.di8;

import app.data.dao.ListCacheDao;
import app.garvavo.convert.ComponentMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.GarvavoSubjectDao;

/**
 * Builds a ListCacheDao from the database, a GarvavoSubjectDao and a ComponentMapper.
 * ReportRepositoryFactory takes the result as its stats dependency, so each of its get() calls can
 * pass through here too.
 */
public final class MedicationRepositoryFactory implements Factory<ListCacheDao> {
  public final UseCaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public final Provider<GarvavoSubjectDao> dosageProvider;

  /**
   * ComponentMapper is the type StoreModule.createAlarmStore returns, new on each call.
   */
  public final Provider<ComponentMapper> stockProvider;

  public MedicationRepositoryFactory(UseCaseModule module, Provider<MedDatabase> databaseProvider,
      Provider<GarvavoSubjectDao> dosageProvider, Provider<ComponentMapper> stockProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.dosageProvider = dosageProvider;
    this.stockProvider = stockProvider;
  }

  public static MedicationRepositoryFactory create(UseCaseModule module,
      Provider<MedDatabase> databaseProvider, Provider<GarvavoSubjectDao> dosageProvider,
      Provider<ComponentMapper> stockProvider) {
    return new MedicationRepositoryFactory(module, databaseProvider, dosageProvider, stockProvider);
  }

  /**
   * Argument order follows createProfileUseCase. A null return throws NullPointerException instead
   * of reaching ReportRepositoryFactory or any other caller.
   */
  public static ListCacheDao provideInstance(UseCaseModule module, MedDatabase database,
      GarvavoSubjectDao dosage, ComponentMapper stock) {
    return Preconditions.checkNotNullFromProvides(module.createProfileUseCase(database, dosage, stock));
  }

  @Override
  public ListCacheDao get() {
    // If a provider throws, the later ones are skipped and createProfileUseCase is not called.
    return provideInstance(module, databaseProvider.get(), dosageProvider.get(), stockProvider.get());
  }
}
