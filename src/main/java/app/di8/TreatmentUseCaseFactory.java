/*
 * The GarvavoSessionDocumentDao built is a SessionDocumentRepository. It receives the MedDatabase
 * directly, as well as a GarvavoSessionDocumentRepository, the type
 * DatabaseModule.provideClinicDao reads. The result is the last argument of
 * UseCaseModule.createSearchUseCase.
 */
package app.di8;

import app.data.dao.GarvavoSessionDocumentDao;
import javax.inject.Provider;
import app.garvavo.convert.GarvavoDocumentMapper;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.GarvavoSessionDocumentRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Every get() resolves three providers and builds a new GarvavoSessionDocumentDao through
 * createTreatmentUseCase.
 */
public final class TreatmentUseCaseFactory implements Factory<GarvavoSessionDocumentDao> {
  public final UseCaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public final Provider<GarvavoSessionDocumentRepository> treatmentDaoProvider;

  public final Provider<GarvavoDocumentMapper> treatmentRepositoryProvider;

  /**
   * Stores the three providers without calling them; resolution waits for get.
   */
  public TreatmentUseCaseFactory(UseCaseModule module, Provider<MedDatabase> databaseProvider,
      Provider<GarvavoSessionDocumentRepository> treatmentDaoProvider,
      Provider<GarvavoDocumentMapper> treatmentRepositoryProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.treatmentDaoProvider = treatmentDaoProvider;
    this.treatmentRepositoryProvider = treatmentRepositoryProvider;
  }

  @Override
  public GarvavoSessionDocumentDao get() {
    // The providers run left to right: database, then document repository, then mapper. If one
    // throws, the later ones are not called and nothing is built.
    return provideTreatmentUseCase(module, databaseProvider.get(), treatmentDaoProvider.get(), treatmentRepositoryProvider.get());
  }

  public static TreatmentUseCaseFactory create(UseCaseModule module,
      Provider<MedDatabase> databaseProvider,
      Provider<GarvavoSessionDocumentRepository> treatmentDaoProvider,
      Provider<GarvavoDocumentMapper> treatmentRepositoryProvider) {
    return new TreatmentUseCaseFactory(module, databaseProvider, treatmentDaoProvider, treatmentRepositoryProvider);
  }

  public static GarvavoSessionDocumentDao provideTreatmentUseCase(UseCaseModule instance, MedDatabase database,
      GarvavoSessionDocumentRepository treatmentDao, GarvavoDocumentMapper treatmentRepository) {
    // Static path for callers that hold all three inputs; a null module result throws a
    // NullPointerException through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.createTreatmentUseCase(database, treatmentDao, treatmentRepository));
  }
}
