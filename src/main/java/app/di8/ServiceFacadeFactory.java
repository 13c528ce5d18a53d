/*
 * Dagger factory for ConsultationStore: get() fetches seven inputs left to right and passes them,
 * with the UseCaseModule, to createCalendarUseCase. Four inputs are the garvavo.dao types that
 * DoctorRepositoryFactory2, ReminderRepositoryFactory, AllergyRepositoryFactory and
 * SearchIndexFactory produce. Two are mapper types that StoreModule builds. Nothing is cached, so
 * each get() repeats every fetch.
 */
package app.di8;

import app.data.dao.ConsultationStore;
import app.garvavo.convert.ConsultationMapper;
import app.garvavo.convert.GarvavoSessionMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.PendingActionDao;
import garvavo.dao.PopularCategoryDao;
import garvavo.dao.PopularDoctorDao;
import garvavo.dao.PopularFooterDao;

public final class ServiceFacadeFactory implements Factory<ConsultationStore> {
  public final UseCaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  /**
   * Supplies the PendingActionDao, which becomes the argument right after the database in
   * createCalendarUseCase.
   */
  public final Provider<PendingActionDao> visitProvider;

  public final Provider<PopularDoctorDao> patientProvider;

  public final Provider<PopularFooterDao> allergyProvider;

  public final Provider<PopularCategoryDao> medicationProvider;

  /**
   * ConsultationMapper and GarvavoSessionMapper are the types that StoreModule.createHistoryStore
   * and createSettingsStore build, one new instance per call.
   */
  public final Provider<ConsultationMapper> tagProvider;

  public final Provider<GarvavoSessionMapper> reminderProvider;

  public ServiceFacadeFactory(UseCaseModule module, Provider<MedDatabase> databaseProvider,
      Provider<PendingActionDao> visitProvider,
      Provider<PopularDoctorDao> patientProvider,
      Provider<PopularFooterDao> allergyProvider,
      Provider<PopularCategoryDao> medicationProvider,
      Provider<ConsultationMapper> tagProvider, Provider<GarvavoSessionMapper> reminderProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.visitProvider = visitProvider;
    this.patientProvider = patientProvider;
    this.allergyProvider = allergyProvider;
    this.medicationProvider = medicationProvider;
    this.tagProvider = tagProvider;
    this.reminderProvider = reminderProvider;
  }

  /**
   * Forwards to the constructor. Each of the seven providers has a distinct type parameter, so
   * swapping two fails to compile.
   */
  public static ServiceFacadeFactory create(UseCaseModule module,
      Provider<MedDatabase> databaseProvider, Provider<PendingActionDao> visitProvider,
      Provider<PopularDoctorDao> patientProvider,
      Provider<PopularFooterDao> allergyProvider,
      Provider<PopularCategoryDao> medicationProvider,
      Provider<ConsultationMapper> tagProvider, Provider<GarvavoSessionMapper> reminderProvider) {
    return new ServiceFacadeFactory(module, databaseProvider, visitProvider, patientProvider, allergyProvider, medicationProvider, tagProvider, reminderProvider);
  }

  /**
   * Argument order follows createCalendarUseCase. A null return throws NullPointerException.
   */
  public static ConsultationStore provideInstance(UseCaseModule module, MedDatabase database,
      PendingActionDao visit, PopularDoctorDao patient, PopularFooterDao allergy,
      PopularCategoryDao medication, ConsultationMapper tag, GarvavoSessionMapper reminder) {
    return Preconditions.checkNotNullFromProvides(module.createCalendarUseCase(database, visit, patient, allergy, medication, tag, reminder));
  }

  @Override
  public ConsultationStore get() {
    // Evaluated left to right: the database is fetched first and the GarvavoSessionMapper last. A
    // throwing provider stops all later fetches and the module call.
    return provideInstance(module, databaseProvider.get(), visitProvider.get(), patientProvider.get(), allergyProvider.get(), medicationProvider.get(), tagProvider.get(), reminderProvider.get());
  }
}
