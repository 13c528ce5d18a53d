/*
 * Dagger factory that builds a FavoriteDoctorsApi by handing a DoctorApi and a DoctorsListMapper
 * to NetworkModule.provideDoctorRepository. The two providers are resolved inside get, so their
 * own construction happens only when a FavoriteDoctorsApi is requested, and each request repeats
 * the module call.
 */
package app.di4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import app.mapper.doctor.DoctorsListMapper;
import javax.inject.Provider;
import garvavo.repository.FavoriteDoctorsApi;
import ru.yandex.telemed.implementation.network.api.DoctorApi;

public final class DoctorRepositoryFactory implements Factory<FavoriteDoctorsApi> {
  public final NetworkModule module;

  public final Provider<DoctorApi> doctorApiProvider;

  public final Provider<DoctorsListMapper> doctorMapperProvider;

  public DoctorRepositoryFactory(NetworkModule module, Provider<DoctorApi> doctorApiProvider,
      Provider<DoctorsListMapper> doctorMapperProvider) {
    this.module = module;
    this.doctorApiProvider = doctorApiProvider;
    this.doctorMapperProvider = doctorMapperProvider;
  }

  public static DoctorRepositoryFactory create(NetworkModule module,
      Provider<DoctorApi> doctorApiProvider, Provider<DoctorsListMapper> doctorMapperProvider) {
    return new DoctorRepositoryFactory(module, doctorApiProvider, doctorMapperProvider);
  }

  public static FavoriteDoctorsApi provideDoctorRepository(NetworkModule instance,
      DoctorApi doctorApi, DoctorsListMapper doctorMapper) {
    // Static so a caller holding already-resolved dependencies can skip the providers; get routes
    // through here too, so both paths share the same null check and its NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideDoctorRepository(doctorApi, doctorMapper));
  }

  @Override
  public FavoriteDoctorsApi get() {
    return provideDoctorRepository(module, doctorApiProvider.get(), doctorMapperProvider.get());
  }
}
