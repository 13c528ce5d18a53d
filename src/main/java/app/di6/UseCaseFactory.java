/*
 * Factory that turns one PrescriptionPhotoRepository into a PrescriptionPhotoApi.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import api.PrescriptionPhotoRepository;
import javax.inject.Provider;
import garvavo.api.PrescriptionPhotoApi;

/**
 * Supplies PrescriptionPhotoApi through the static FacadeModule.bindAuthFacade, so no module
 * instance is held.
 */
public final class UseCaseFactory implements Factory<PrescriptionPhotoApi> {
  /**
   * The only dependency. ProfileUseCaseFactory takes a provider of the same repository type.
   */
  public final Provider<PrescriptionPhotoRepository> repositoryProvider;

  public UseCaseFactory(Provider<PrescriptionPhotoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static UseCaseFactory create(Provider<PrescriptionPhotoRepository> repositoryProvider) {
    return new UseCaseFactory(repositoryProvider);
  }

  public static PrescriptionPhotoApi provideUseCase(
      PrescriptionPhotoRepository repository) {
    // The repository is passed unchecked; only a null facade is turned into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindAuthFacade(repository));
  }

  @Override
  public PrescriptionPhotoApi get() {
    // The provider is asked on every call, so the provider decides whether instances are shared.
    return provideUseCase(repositoryProvider.get());
  }
}
