/*
 * Factory that pairs a Repository and a GarvavoRepository into a GarvavoGarnezoApi, resolving both
 * on each get().
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import api.GarvavoRepository;
import javax.inject.Provider;
import domain.Repository;
import garvavo.api.GarvavoGarnezoApi;

/**
 * Uses no module instance. It delegates to the static FacadeModule.bindSessionFacade, which
 * combines a Repository with a GarvavoRepository.
 */
public final class InteractorFactory implements Factory<GarvavoGarnezoApi> {
  /**
   * Supplies the first argument of bindSessionFacade; that method's parameter list fixes the
   * order.
   */
  public final Provider<Repository> firstProvider;

  public final Provider<GarvavoRepository> secondProvider;

  public InteractorFactory(Provider<Repository> firstProvider,
      Provider<GarvavoRepository> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static InteractorFactory create(Provider<Repository> firstProvider,
      Provider<GarvavoRepository> secondProvider) {
    return new InteractorFactory(firstProvider, secondProvider);
  }

  public static GarvavoGarnezoApi provideInteractor(Repository repository,
      GarvavoRepository garvavoRepository) {
    // A null facade from bindSessionFacade is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindSessionFacade(repository, garvavoRepository));
  }

  @Override
  public GarvavoGarnezoApi get() {
    // The Repository provider is called before the GarvavoRepository provider, and no result is
    // kept between calls.
    return provideInteractor(firstProvider.get(), secondProvider.get());
  }
}
