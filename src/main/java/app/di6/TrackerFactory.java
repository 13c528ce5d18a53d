/*
 * Supplies a GarvavoSessionLookupApi from the static FacadeModule.bindCalendarFacade, which
 * combines a GarvavoBasicApi, a GarvavoRepository and a domain Repository. Only providers are
 * held, since the binding method needs no module instance. get() resolves all three and hands them
 * to the static provide, which can also be called directly with resolved objects.
 */
package app.di6;

import api.GarvavoRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import domain.Repository;
import garvavo.api.GarvavoSessionLookupApi;
import garvavo.repository.GarvavoBasicApi;

public final class TrackerFactory implements Factory<GarvavoSessionLookupApi> {
  public final Provider<GarvavoBasicApi> garvavoBasicApiProvider;

  public final Provider<GarvavoRepository> garvavoRepositoryProvider;

  public final Provider<Repository> repositoryProvider;

  public TrackerFactory(Provider<GarvavoBasicApi> garvavoBasicApiProvider,
      Provider<GarvavoRepository> garvavoRepositoryProvider, Provider<Repository> repositoryProvider) {
    this.garvavoBasicApiProvider = garvavoBasicApiProvider;
    this.garvavoRepositoryProvider = garvavoRepositoryProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GarvavoSessionLookupApi get() {
    // Providers are resolved in parameter order each time get() runs. The factory caches none of
    // the results, so sharing depends on the providers' scoping.
    return provide(garvavoBasicApiProvider.get(), garvavoRepositoryProvider.get(), repositoryProvider.get());
  }

  public static TrackerFactory create(Provider<GarvavoBasicApi> garvavoBasicApiProvider,
      Provider<GarvavoRepository> garvavoRepositoryProvider, Provider<Repository> repositoryProvider) {
    return new TrackerFactory(garvavoBasicApiProvider, garvavoRepositoryProvider, repositoryProvider);
  }

  public static GarvavoSessionLookupApi provide(GarvavoBasicApi garvavoBasicApi, GarvavoRepository garvavoRepository,
      Repository repository) {
    // A null GarvavoSessionLookupApi throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindCalendarFacade(garvavoBasicApi, garvavoRepository, repository));
  }
}
