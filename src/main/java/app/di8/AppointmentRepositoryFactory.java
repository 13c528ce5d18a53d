/*
 * Wires a GarvavoSessionDao for Dagger: get() pulls one value from each of eight providers and
 * hands them, with the UseCaseModule, to createSyncUseCase. The factory stores no result, so every
 * get() reruns the whole chain unless the providers passed in keep their own values.
 */
package app.di8;

import app.data.dao.ReceiptDao;
import app.data.dao.GarvavoClinicDao;
import app.data.dao.GarvavoDoctorDao;
import app.data.dao.GarvavoItemDao;
import app.data.dao.GarvavoSessionDao;
import app.data.dao.GarvavoTaxonomyDao;
import app.garvavo.convert.GarvavoSessionMapper2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;
import garvavo.dao.InboxNotificationStore;

/**
 * Builds a GarvavoSessionDao from eight dependencies. Three of them come from factories in this
 * package: GarvavoTaxonomyDao from VisitRepositoryFactory, GarvavoDoctorDao from
 * ContactRepositoryFactory and GarvavoClinicDao from SyncRepositoryFactory. One get() can
 * therefore fan out through all three chains.
 */
public final class AppointmentRepositoryFactory implements Factory<GarvavoSessionDao> {
  public final UseCaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  public final Provider<InboxNotificationStore> visitProvider;

  /**
   * Typed with the app.data.dao GarvavoTaxonomyDao imported above. The garvavo.dao class of the
   * same simple name is not what this provider yields.
   */
  public final Provider<GarvavoTaxonomyDao> doctorProvider;

  public final Provider<GarvavoDoctorDao> scheduleProvider;

  public final Provider<GarvavoClinicDao> syncProvider;

  /**
   * GarvavoSessionMapper2 is the type StoreModule.createUserStore returns, a new instance per
   * call.
   */
  public final Provider<GarvavoSessionMapper2> clinicProvider;

  public final Provider<ReceiptDao> reminderProvider;

  public final Provider<GarvavoItemDao> reportProvider;

  public AppointmentRepositoryFactory(UseCaseModule module, Provider<MedDatabase> databaseProvider,
      Provider<InboxNotificationStore> visitProvider, Provider<GarvavoTaxonomyDao> doctorProvider,
      Provider<GarvavoDoctorDao> scheduleProvider, Provider<GarvavoClinicDao> syncProvider,
      Provider<GarvavoSessionMapper2> clinicProvider, Provider<ReceiptDao> reminderProvider,
      Provider<GarvavoItemDao> reportProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.visitProvider = visitProvider;
    this.doctorProvider = doctorProvider;
    this.scheduleProvider = scheduleProvider;
    this.syncProvider = syncProvider;
    this.clinicProvider = clinicProvider;
    this.reminderProvider = reminderProvider;
    this.reportProvider = reportProvider;
  }

  /**
   * Only forwards to the constructor. Each provider has a distinct type parameter, so swapping two
   * arguments fails to compile.
   */
  public static AppointmentRepositoryFactory create(UseCaseModule module,
      Provider<MedDatabase> databaseProvider, Provider<InboxNotificationStore> visitProvider,
      Provider<GarvavoTaxonomyDao> doctorProvider, Provider<GarvavoDoctorDao> scheduleProvider,
      Provider<GarvavoClinicDao> syncProvider, Provider<GarvavoSessionMapper2> clinicProvider,
      Provider<ReceiptDao> reminderProvider, Provider<GarvavoItemDao> reportProvider) {
    return new AppointmentRepositoryFactory(module, databaseProvider, visitProvider, doctorProvider, scheduleProvider, syncProvider, clinicProvider, reminderProvider, reportProvider);
  }

  /**
   * Argument order follows createSyncUseCase. A null from the module throws NullPointerException,
   * so callers never receive null from here.
   */
  public static GarvavoSessionDao provideInstance(UseCaseModule module, MedDatabase database,
      InboxNotificationStore visit, GarvavoTaxonomyDao doctor, GarvavoDoctorDao schedule,
      GarvavoClinicDao sync, GarvavoSessionMapper2 clinic, ReceiptDao reminder,
      GarvavoItemDao report) {
    return Preconditions.checkNotNullFromProvides(module.createSyncUseCase(database, visit, doctor, schedule, sync, clinic, reminder, report));
  }

  @Override
  public GarvavoSessionDao get() {
    // Java evaluates the eight get() calls left to right before createSyncUseCase runs, so the
    // database is fetched first and the GarvavoItemDao last. If any provider throws, the later
    // ones are not called and no session DAO is built.
    return provideInstance(module, databaseProvider.get(), visitProvider.get(), doctorProvider.get(), scheduleProvider.get(), syncProvider.get(), clinicProvider.get(), reminderProvider.get(), reportProvider.get());
  }
}
