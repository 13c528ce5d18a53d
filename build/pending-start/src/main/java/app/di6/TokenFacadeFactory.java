package app.di6;

import api.AppointmentsRepository;
import api.PrescriptionPhotoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.api.AppointmentsApi;
import javax.inject.Provider;

/**
 * Supplies AppointmentsApi from FacadeModule.bindTokenFacade, which is static, so no module instance is held.
 */
public final class TokenFacadeFactory implements Factory<AppointmentsApi> {
  public final Provider<AppointmentsRepository> appointmentsRepositoryProvider;

  public final Provider<PrescriptionPhotoRepository> photoRepositoryProvider;

  public TokenFacadeFactory(Provider<AppointmentsRepository> appointmentsRepositoryProvider, Provider<PrescriptionPhotoRepository> photoRepositoryProvider) {
    this.appointmentsRepositoryProvider = appointmentsRepositoryProvider;
    this.photoRepositoryProvider = photoRepositoryProvider;
  }

  @Override
  public AppointmentsApi get() {
    return bindTokenFacade(appointmentsRepositoryProvider.get(), photoRepositoryProvider.get());
  }

  public static TokenFacadeFactory create(Provider<AppointmentsRepository> appointmentsRepositoryProvider, Provider<PrescriptionPhotoRepository> photoRepositoryProvider) {
    return new TokenFacadeFactory(appointmentsRepositoryProvider, photoRepositoryProvider);
  }

  public static AppointmentsApi bindTokenFacade(AppointmentsRepository appointmentsRepository, PrescriptionPhotoRepository photoRepository) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindTokenFacade(appointmentsRepository, photoRepository));
  }
}
