/*
 * Dagger factory for the app.data.dao GarvavoClinicDao that AppointmentRepositoryFactory takes.
 * get() fetches the database, a GarvavoClinicSource and a GarvavoClinicMapper in that order and
 * passes them to UseCaseModule.createDoctorUseCase.
 */
package app.di8;

import app.data.dao.GarvavoClinicDao;
import app.garvavo.convert.GarvavoClinicMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.GarvavoClinicSource;

/**
 * Builds a GarvavoClinicDao from the database, a GarvavoClinicSource and a mapper. Nothing here
 * keeps the result, so every get() returns whatever a fresh module call produces.
 */
public final class SyncRepositoryFactory implements Factory<GarvavoClinicDao> {
  public final UseCaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  /**
   * GarvavoClinicSource is the garvavo.dao type PatientRepositoryFactory produces. It differs from
   * the app.data.dao GarvavoClinicDao this factory returns.
   */
  public final Provider<GarvavoClinicSource> queryProvider;

  /**
   * Holds the mapper type that StoreModule.createLocaleStore builds new per call.
   */
  public final Provider<GarvavoClinicMapper> draftProvider;

  public SyncRepositoryFactory(UseCaseModule module, Provider<MedDatabase> databaseProvider,
      Provider<GarvavoClinicSource> queryProvider, Provider<GarvavoClinicMapper> draftProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.queryProvider = queryProvider;
    this.draftProvider = draftProvider;
  }

  public static SyncRepositoryFactory create(UseCaseModule module,
      Provider<MedDatabase> databaseProvider, Provider<GarvavoClinicSource> queryProvider,
      Provider<GarvavoClinicMapper> draftProvider) {
    return new SyncRepositoryFactory(module, databaseProvider, queryProvider, draftProvider);
  }

  /**
   * Argument order follows createDoctorUseCase. A null result throws NullPointerException.
   */
  public static GarvavoClinicDao provideInstance(UseCaseModule module, MedDatabase database,
      GarvavoClinicSource query, GarvavoClinicMapper draft) {
    return Preconditions.checkNotNullFromProvides(module.createDoctorUseCase(database, query, draft));
  }

  @Override
  public GarvavoClinicDao get() {
    // A throwing provider stops the later fetches and the module call.
    return provideInstance(module, databaseProvider.get(), queryProvider.get(), draftProvider.get());
  }
}
