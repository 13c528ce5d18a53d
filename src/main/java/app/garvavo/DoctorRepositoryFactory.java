/*
 * Supplies DoctorRepository objects through the Provider interface: create keeps providers for the
 * API client, ConsultationStore and ProfileMapper, and get resolves all three on every call and
 * builds a new repository with newInstance.
 */
package app.garvavo;

import dagger.internal.Factory;
import app.data.dao.ConsultationStore;
import app.doctor.ProfileMapper;
import javax.inject.Provider;
import garvavo.repository.GarvavoBasicApi;

public final class DoctorRepositoryFactory implements Factory<DoctorRepository> {
  public final Provider<GarvavoBasicApi> clientProvider;

  public final Provider<ConsultationStore> storeProvider;

  public final Provider<ProfileMapper> cacheProvider;

  public DoctorRepositoryFactory(
      Provider<GarvavoBasicApi> clientProvider,
      Provider<ConsultationStore> storeProvider,
      Provider<ProfileMapper> cacheProvider) {
    this.clientProvider = clientProvider;
    this.storeProvider = storeProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public DoctorRepository get() {
    // No instance is cached here, so repeated get calls return distinct repositories.
    return newInstance(clientProvider.get(), storeProvider.get(), cacheProvider.get());
  }

  public static DoctorRepositoryFactory create(
      Provider<GarvavoBasicApi> clientProvider,
      Provider<ConsultationStore> storeProvider,
      Provider<ProfileMapper> cacheProvider) {
    return new DoctorRepositoryFactory(clientProvider, storeProvider, cacheProvider);
  }

  /**
   * Argument order follows the DoctorRepository constructor: client, store, then the mapper held
   * in its cache field; get delegates here.
   */
  public static DoctorRepository newInstance(GarvavoBasicApi client, ConsultationStore store,
      ProfileMapper cache) {
    return new DoctorRepository(client, store, cache);
  }
}
