package app.di6;

import account.Repository;
import api.GarvavoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import garvavo.api.GarvavoGarnezoApi;
import javax.inject.Provider;

/**
 * Supplies GarvavoGarnezoApi from FacadeModule.bindSessionFacade, which is static, so no module instance is held.
 */
public final class SessionFacadeFactory implements Factory<GarvavoGarnezoApi> {
  public final Provider<Repository> repositoryProvider;

  public final Provider<GarvavoRepository> garvavoRepositoryProvider;

  public SessionFacadeFactory(Provider<Repository> repositoryProvider, Provider<GarvavoRepository> garvavoRepositoryProvider) {
    this.repositoryProvider = repositoryProvider;
    this.garvavoRepositoryProvider = garvavoRepositoryProvider;
  }

  @Override
  public GarvavoGarnezoApi get() {
    return bindSessionFacade(repositoryProvider.get(), garvavoRepositoryProvider.get());
  }

  public static SessionFacadeFactory create(Provider<Repository> repositoryProvider, Provider<GarvavoRepository> garvavoRepositoryProvider) {
    return new SessionFacadeFactory(repositoryProvider, garvavoRepositoryProvider);
  }

  public static GarvavoGarnezoApi bindSessionFacade(Repository repository, GarvavoRepository garvavoRepository) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindSessionFacade(repository, garvavoRepository));
  }
}
