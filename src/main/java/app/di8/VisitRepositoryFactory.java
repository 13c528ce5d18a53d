/*
 * Dagger factory for the app.data.dao GarvavoTaxonomyDao that AppointmentRepositoryFactory,
 * ReportRepositoryFactory and ScheduleRepositoryFactory all take. get() fetches the database, the
 * garvavo.dao GarvavoTaxonomyDao and a GarvavoTaxonomyMapper in that order and passes them to
 * UseCaseModule.createHistoryUseCase.
 */
package app.di8;

import app.data.dao.GarvavoTaxonomyDao;
import app.garvavo.convert.GarvavoTaxonomyMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;

/**
 * Produces app.data.dao.GarvavoTaxonomyDao while consuming garvavo.dao.GarvavoTaxonomyDao. The
 * consumed one stays fully qualified because the bare name in this file means the produced type.
 */
public final class VisitRepositoryFactory implements Factory<GarvavoTaxonomyDao> {
  public final UseCaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public final Provider<garvavo.dao.GarvavoTaxonomyDao> patientProvider;

  /**
   * Holds the mapper type that StoreModule.createFilterStore builds new per call.
   */
  public final Provider<GarvavoTaxonomyMapper> noteProvider;

  public VisitRepositoryFactory(UseCaseModule module, Provider<MedDatabase> databaseProvider,
      Provider<garvavo.dao.GarvavoTaxonomyDao> patientProvider,
      Provider<GarvavoTaxonomyMapper> noteProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.patientProvider = patientProvider;
    this.noteProvider = noteProvider;
  }

  public static VisitRepositoryFactory create(UseCaseModule module,
      Provider<MedDatabase> databaseProvider,
      Provider<garvavo.dao.GarvavoTaxonomyDao> patientProvider,
      Provider<GarvavoTaxonomyMapper> noteProvider) {
    return new VisitRepositoryFactory(module, databaseProvider, patientProvider, noteProvider);
  }

  /**
   * Argument order follows createHistoryUseCase. A null return throws NullPointerException, and no
   * instance is cached, so each call builds anew.
   */
  public static GarvavoTaxonomyDao provideInstance(UseCaseModule module, MedDatabase database,
      garvavo.dao.GarvavoTaxonomyDao patient, GarvavoTaxonomyMapper note) {
    return Preconditions.checkNotNullFromProvides(module.createHistoryUseCase(database, patient, note));
  }

  @Override
  public GarvavoTaxonomyDao get() {
    // Providers run left to right. If one throws, the later ones and the module call are skipped.
    return provideInstance(module, databaseProvider.get(), patientProvider.get(), noteProvider.get());
  }
}
