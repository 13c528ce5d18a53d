/*
 * Dagger factory for DoctorSource. It holds one provider for each constructor argument and asks
 * each of them for a value on every get call. The new DoctorSource receives whatever instances
 * those providers return at that time, shared or fresh as their own bindings decide.
 */
package ui.doctor;

import api.FavoriteDoctorsRepository;

import app.resources2.StringResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.yandex.med.implementation.mappers.ProfileMapper;

public final class DoctorSourceFactory implements Factory<DoctorSource> {
  /**
   * Providers are stored instead of values, so the repository, mapper and resolver are resolved
   * only when get runs.
   */
  private final Provider<FavoriteDoctorsRepository> repositoryProvider;

  private final Provider<ProfileMapper> mapperProvider;

  private final Provider<StringResolver> resourcesProvider;

  public DoctorSourceFactory(Provider<FavoriteDoctorsRepository> repositoryProvider,
      Provider<ProfileMapper> mapperProvider, Provider<StringResolver> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public DoctorSource get() {
    return newInstance(repositoryProvider.get(), mapperProvider.get(), resourcesProvider.get());
  }

  public static DoctorSourceFactory create(Provider<FavoriteDoctorsRepository> repositoryProvider,
      Provider<ProfileMapper> mapperProvider, Provider<StringResolver> resourcesProvider) {
    return new DoctorSourceFactory(repositoryProvider, mapperProvider, resourcesProvider);
  }

  /**
   * Builds directly from instances the caller already holds, with no provider involved.
   */
  public static DoctorSource newInstance(FavoriteDoctorsRepository repository,
      ProfileMapper mapper, StringResolver resources) {
    return new DoctorSource(repository, mapper, resources);
  }
}
