/*
 * Factory that pairs two repositories into an AppointmentsApi, with both fetched from providers on
 * each get().
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import api.AppointmentsRepository;
import api.PrescriptionPhotoRepository;
import javax.inject.Provider;
import garvavo.api.AppointmentsApi;

/**
 * Supplies AppointmentsApi through the static FacadeModule.bindTokenFacade, which combines an
 * AppointmentsRepository with a PrescriptionPhotoRepository.
 */
public final class ProfileUseCaseFactory implements Factory<AppointmentsApi> {
  /**
   * Passed first to bindTokenFacade, ahead of the photo repository.
   */
  public final Provider<AppointmentsRepository> primaryRepositoryProvider;

  /**
   * The same PrescriptionPhotoRepository type that UseCaseFactory takes. Whether both get one
   * instance depends on the provider passed in.
   */
  public final Provider<PrescriptionPhotoRepository> secondaryRepositoryProvider;

  public ProfileUseCaseFactory(Provider<AppointmentsRepository> primaryRepositoryProvider,
      Provider<PrescriptionPhotoRepository> secondaryRepositoryProvider) {
    this.primaryRepositoryProvider = primaryRepositoryProvider;
    this.secondaryRepositoryProvider = secondaryRepositoryProvider;
  }

  public static ProfileUseCaseFactory create(
      Provider<AppointmentsRepository> primaryRepositoryProvider,
      Provider<PrescriptionPhotoRepository> secondaryRepositoryProvider) {
    return new ProfileUseCaseFactory(primaryRepositoryProvider, secondaryRepositoryProvider);
  }

  public static AppointmentsApi provideProfileUseCase(
      AppointmentsRepository primaryRepository,
      PrescriptionPhotoRepository secondaryRepository) {
    // A null facade becomes a NullPointerException. The repositories themselves are not checked
    // here.
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindTokenFacade(primaryRepository, secondaryRepository));
  }

  @Override
  public AppointmentsApi get() {
    // The primary provider runs before the secondary one. If the primary provider throws, the
    // secondary one is never asked.
    return provideProfileUseCase(primaryRepositoryProvider.get(), secondaryRepositoryProvider.get());
  }
}
