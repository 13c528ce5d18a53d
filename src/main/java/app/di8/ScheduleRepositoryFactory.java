/*
 * Dagger factory for the app.data.dao GarvavoSessionInfoDao: get() fetches eight inputs left to
 * right and passes them, with the UseCaseModule, to createSearchUseCase. No result is kept, so
 * each get() repeats every fetch. Several inputs share types with other factories here, such as
 * the GarvavoDoctorDao that ContactRepositoryFactory produces and the GarvavoTaxonomyDao that
 * VisitRepositoryFactory produces.
 */
package app.di8;

import app.data.dao.ReceiptDao;
import app.data.dao.GarvavoDoctorDao;
import app.data.dao.GarvavoSessionDocumentDao;
import app.data.dao.GarvavoSessionInfoDao;
import app.data.dao.GarvavoTaxonomyDao;
import app.garvavo.convert.GarvavoSessionInfoMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import ru.yandex.med.db.implementation.MedDatabase;

/**
 * Produces app.data.dao.GarvavoSessionInfoDao, the imported type, while also consuming
 * garvavo.dao.GarvavoSessionInfoDao. Because the two share a simple name, the consumed one must
 * stay fully qualified everywhere in this file.
 */
public final class ScheduleRepositoryFactory implements Factory<GarvavoSessionInfoDao> {
  public final UseCaseModule module;

  public final Provider<MedDatabase> databaseProvider;

  /**
   * The package is spelled out on purpose: the bare name GarvavoSessionInfoDao in this file means
   * the app.data.dao type that get() returns.
   */
  public final Provider<garvavo.dao.GarvavoSessionInfoDao> slotProvider;

  /**
   * garvavo.dao types are not imported in this file, so this one is spelled out too. An import
   * would work only while no imported type shares the simple name GarvavoSessionItemDao.
   */
  public final Provider<garvavo.dao.GarvavoSessionItemDao> shiftProvider;

  /**
   * The same app.data.dao GarvavoDoctorDao type that AppointmentRepositoryFactory takes as its
   * schedule provider.
   */
  public final Provider<GarvavoDoctorDao> syncProvider;

  public final Provider<GarvavoTaxonomyDao> visitProvider;

  /**
   * GarvavoSessionInfoMapper is built new on each StoreModule.createNoteStore call.
   */
  public final Provider<GarvavoSessionInfoMapper> calendarProvider;

  /**
   * ReceiptDao is also an input of AppointmentRepositoryFactory. It is not the ReceiptSource type
   * that ClinicRepositoryFactory makes.
   */
  public final Provider<ReceiptDao> reminderProvider;

  public final Provider<GarvavoSessionDocumentDao> noteProvider;

  public ScheduleRepositoryFactory(UseCaseModule module, Provider<MedDatabase> databaseProvider,
      Provider<garvavo.dao.GarvavoSessionInfoDao> slotProvider,
      Provider<garvavo.dao.GarvavoSessionItemDao> shiftProvider,
      Provider<GarvavoDoctorDao> syncProvider, Provider<GarvavoTaxonomyDao> visitProvider,
      Provider<GarvavoSessionInfoMapper> calendarProvider,
      Provider<ReceiptDao> reminderProvider,
      Provider<GarvavoSessionDocumentDao> noteProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.slotProvider = slotProvider;
    this.shiftProvider = shiftProvider;
    this.syncProvider = syncProvider;
    this.visitProvider = visitProvider;
    this.calendarProvider = calendarProvider;
    this.reminderProvider = reminderProvider;
    this.noteProvider = noteProvider;
  }

  /**
   * Pure forwarding to the constructor, in the same parameter order.
   */
  public static ScheduleRepositoryFactory create(UseCaseModule module,
      Provider<MedDatabase> databaseProvider,
      Provider<garvavo.dao.GarvavoSessionInfoDao> slotProvider,
      Provider<garvavo.dao.GarvavoSessionItemDao> shiftProvider,
      Provider<GarvavoDoctorDao> syncProvider, Provider<GarvavoTaxonomyDao> visitProvider,
      Provider<GarvavoSessionInfoMapper> calendarProvider,
      Provider<ReceiptDao> reminderProvider,
      Provider<GarvavoSessionDocumentDao> noteProvider) {
    return new ScheduleRepositoryFactory(module, databaseProvider, slotProvider, shiftProvider, syncProvider, visitProvider, calendarProvider, reminderProvider, noteProvider);
  }

  /**
   * The argument order must follow createSearchUseCase. Every parameter type is distinct,
   * including the two GarvavoSessionInfoDao types, so a swap fails to compile.
   */
  public static GarvavoSessionInfoDao provideInstance(UseCaseModule module, MedDatabase database,
      garvavo.dao.GarvavoSessionInfoDao slot, garvavo.dao.GarvavoSessionItemDao shift,
      GarvavoDoctorDao sync, GarvavoTaxonomyDao visit, GarvavoSessionInfoMapper calendar,
      ReceiptDao reminder, GarvavoSessionDocumentDao note) {
    return Preconditions.checkNotNullFromProvides(module.createSearchUseCase(database, slot, shift, sync, visit, calendar, reminder, note));
  }

  @Override
  public GarvavoSessionInfoDao get() {
    // The eight get() calls run in argument order before createSearchUseCase. If one throws, the
    // rest are not called and no DAO is built. A null from the module throws NullPointerException.
    return provideInstance(module, databaseProvider.get(), slotProvider.get(), shiftProvider.get(), syncProvider.get(), visitProvider.get(), calendarProvider.get(), reminderProvider.get(), noteProvider.get());
  }
}
