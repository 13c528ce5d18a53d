/*
 * Provides PrescriptionPhotoDao: get resolves a ReferenceDao and a PrescriptionPhotoMapper, and
 * UseCaseModule.createPatientUseCase builds a new PrescriptionPhotoRepository from them. The
 * ReferenceDao type is the one DatabaseModule.provideProfileDao reads from the database. Neither
 * provider is touched before get.
 */
package app.di8;

import app.data.dao.PrescriptionPhotoDao;
import javax.inject.Provider;
import app.garvavo.convert.PrescriptionPhotoMapper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.dao.ReferenceDao;

public final class PatientUseCaseFactory implements Factory<PrescriptionPhotoDao> {
  public final UseCaseModule module;

  public final Provider<ReferenceDao> patientDaoProvider;

  public final Provider<PrescriptionPhotoMapper> patientRepositoryProvider;

  public PatientUseCaseFactory(UseCaseModule module, Provider<ReferenceDao> patientDaoProvider,
      Provider<PrescriptionPhotoMapper> patientRepositoryProvider) {
    this.module = module;
    this.patientDaoProvider = patientDaoProvider;
    this.patientRepositoryProvider = patientRepositoryProvider;
  }

  @Override
  public PrescriptionPhotoDao get() {
    // The ReferenceDao is fetched before the mapper, following createPatientUseCase's parameter
    // order; an exception from the first provider stops the second from running.
    return providePatientUseCase(module, patientDaoProvider.get(), patientRepositoryProvider.get());
  }

  public static PatientUseCaseFactory create(UseCaseModule module,
      Provider<ReferenceDao> patientDaoProvider,
      Provider<PrescriptionPhotoMapper> patientRepositoryProvider) {
    return new PatientUseCaseFactory(module, patientDaoProvider, patientRepositoryProvider);
  }

  public static PrescriptionPhotoDao providePatientUseCase(UseCaseModule instance,
      ReferenceDao patientDao, PrescriptionPhotoMapper patientRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createPatientUseCase(patientDao, patientRepository));
  }
}
