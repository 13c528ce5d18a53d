/*
 * Dagger factory for GarvavoDoctorDao: get() fetches a ClinicSlotSource and then a
 * GarvavoDoctorMapper, and passes both to UseCaseModule.createClinicUseCase.
 */
package app.di8;

import app.data.dao.GarvavoDoctorDao;
import app.garvavo.convert.GarvavoDoctorMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import garvavo.dao.ClinicSlotSource;

/**
 * Builds a GarvavoDoctorDao from a GarvavoDoctorMapper and a ClinicSlotSource, which
 * PreferenceRepositoryFactory supplies. AppointmentRepositoryFactory consumes the result, so
 * changing the return type here also breaks that factory.
 */
public final class ContactRepositoryFactory implements Factory<GarvavoDoctorDao> {
  public final UseCaseModule module;

  public final Provider<ClinicSlotSource> contactProvider;

  /**
   * Holds the mapper type that StoreModule.createSessionStore builds new on every call.
   */
  public final Provider<GarvavoDoctorMapper> phoneProvider;

  public ContactRepositoryFactory(UseCaseModule module, Provider<ClinicSlotSource> contactProvider,
      Provider<GarvavoDoctorMapper> phoneProvider) {
    this.module = module;
    this.contactProvider = contactProvider;
    this.phoneProvider = phoneProvider;
  }

  public static ContactRepositoryFactory create(UseCaseModule module,
      Provider<ClinicSlotSource> contactProvider, Provider<GarvavoDoctorMapper> phoneProvider) {
    return new ContactRepositoryFactory(module, contactProvider, phoneProvider);
  }

  /**
   * A null result from createClinicUseCase is turned into a NullPointerException.
   * ScheduleRepositoryFactory and AppointmentRepositoryFactory, which both take this DAO type,
   * therefore never receive null from here.
   */
  public static GarvavoDoctorDao provideInstance(UseCaseModule module, ClinicSlotSource contact,
      GarvavoDoctorMapper phone) {
    return Preconditions.checkNotNullFromProvides(module.createClinicUseCase(contact, phone));
  }

  @Override
  public GarvavoDoctorDao get() {
    return provideInstance(module, contactProvider.get(), phoneProvider.get());
  }
}
