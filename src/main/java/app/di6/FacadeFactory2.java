/*
 * Supplies a CacheClearApi from a MedstatusRepository with no module instance. The static
 * provideFacade calls FacadeModule.bindDirectoryFacade, which wraps the repository in a new
 * SyncCompletableAdapter, so each get() resolves mapperProvider and yields a fresh adapter.
 */
package app.di6;

import api.MedstatusRepository;
import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.api.CacheClearApi;

public final class FacadeFactory2 implements Factory<CacheClearApi> {
  public final Provider<MedstatusRepository> mapperProvider;

  public FacadeFactory2(Provider<MedstatusRepository> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  public static FacadeFactory2 create(Provider<MedstatusRepository> mapperProvider) {
    return new FacadeFactory2(mapperProvider);
  }

  public static CacheClearApi provideFacade(MedstatusRepository medstatusRepository) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindDirectoryFacade(medstatusRepository));
  }

  @Override
  public CacheClearApi get() {
    return provideFacade(mapperProvider.get());
  }
}
