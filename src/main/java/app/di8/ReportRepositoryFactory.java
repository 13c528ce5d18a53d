/*
 * Dagger factory for ListItemDao: get() fetches six inputs left to right and passes them, with the
 * UseCaseModule, to createFavoritesUseCase. The factory keeps no ListItemDao, so each get()
 * re-enters every upstream provider.
 */
package app.di8;

import app.data.dao.ListItemDao;
import app.data.dao.GarvavoTaxonomyDao;
import app.data.dao.ListCacheDao;
import app.garvavo.convert.SessionInfoMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.GarvavoSubjectCategoryRelationDao;
import garvavo.dao.GarvavoSubjectDao2;

/**
 * Builds a ListItemDao from six dependencies. GarvavoTaxonomyDao comes from VisitRepositoryFactory
 * and ListCacheDao comes from MedicationRepositoryFactory, so one call here can trigger both of
 * those chains.
 */
public final class ReportRepositoryFactory implements Factory<ListItemDao> {
  public final UseCaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  /**
   * Typed with GarvavoSubjectDao2 from garvavo.dao, not the GarvavoSubjectDao that
   * MedicationRepositoryFactory takes.
   */
  public final Provider<GarvavoSubjectDao2> summaryProvider;

  public final Provider<GarvavoSubjectCategoryRelationDao> exportProvider;

  /**
   * SessionInfoMapper is what StoreModule.createTimerStore returns, a fresh instance per call.
   */
  public final Provider<SessionInfoMapper> historyProvider;

  /**
   * Shares its type with AppointmentRepositoryFactory.doctorProvider and
   * ScheduleRepositoryFactory.visitProvider, so one taxonomy DAO type feeds three use cases.
   */
  public final Provider<GarvavoTaxonomyDao> visitProvider;

  public final Provider<ListCacheDao> statsProvider;

  public ReportRepositoryFactory(UseCaseModule module, Provider<MedDatabase> databaseProvider,
      Provider<GarvavoSubjectDao2> summaryProvider,
      Provider<GarvavoSubjectCategoryRelationDao> exportProvider,
      Provider<SessionInfoMapper> historyProvider, Provider<GarvavoTaxonomyDao> visitProvider,
      Provider<ListCacheDao> statsProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.summaryProvider = summaryProvider;
    this.exportProvider = exportProvider;
    this.historyProvider = historyProvider;
    this.visitProvider = visitProvider;
    this.statsProvider = statsProvider;
  }

  public static ReportRepositoryFactory create(UseCaseModule module,
      Provider<MedDatabase> databaseProvider, Provider<GarvavoSubjectDao2> summaryProvider,
      Provider<GarvavoSubjectCategoryRelationDao> exportProvider,
      Provider<SessionInfoMapper> historyProvider, Provider<GarvavoTaxonomyDao> visitProvider,
      Provider<ListCacheDao> statsProvider) {
    return new ReportRepositoryFactory(module, databaseProvider, summaryProvider, exportProvider, historyProvider, visitProvider, statsProvider);
  }

  /**
   * Parameter order mirrors createFavoritesUseCase. Every type differs, so a swap is a compile
   * error. A null result throws NullPointerException.
   */
  public static ListItemDao provideInstance(UseCaseModule module, MedDatabase database,
      GarvavoSubjectDao2 summary, GarvavoSubjectCategoryRelationDao export,
      SessionInfoMapper history, GarvavoTaxonomyDao visit, ListCacheDao stats) {
    return Preconditions.checkNotNullFromProvides(module.createFavoritesUseCase(database, summary, export, history, visit, stats));
  }

  @Override
  public ListItemDao get() {
    // Evaluated left to right, with the database first and the ListCacheDao last. A failure in an
    // early provider stops the later ones and the module call.
    return provideInstance(module, databaseProvider.get(), summaryProvider.get(), exportProvider.get(), historyProvider.get(), visitProvider.get(), statsProvider.get());
  }
}
