package app.di6;

import api.PrescriptionPhotoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.api.PrescriptionPhotoApi;
import javax.inject.Provider;

/**
 * Supplies PrescriptionPhotoApi from FacadeModule.bindAuthFacade, which is static, so no module instance is held.
 */
public final class AuthFacadeFactory implements Factory<PrescriptionPhotoApi> {
  public final Provider<PrescriptionPhotoRepository> repositoryProvider;

  public AuthFacadeFactory(Provider<PrescriptionPhotoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PrescriptionPhotoApi get() {
    return bindAuthFacade(repositoryProvider.get());
  }

  public static AuthFacadeFactory create(Provider<PrescriptionPhotoRepository> repositoryProvider) {
    return new AuthFacadeFactory(repositoryProvider);
  }

  public static PrescriptionPhotoApi bindAuthFacade(PrescriptionPhotoRepository repository) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindAuthFacade(repository));
  }
}
