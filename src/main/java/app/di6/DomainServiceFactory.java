/*
 * Supplies a GarvavoSessionHistoryApi built by the static FacadeModule.bindDocumentFacade from an
 * AuthRepository and a GarvavoSessionDao. No module instance is held because the binding method is
 * static. get() resolves both providers, and the static provide applies Dagger's null check to the
 * result.
 */
package app.di6;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import domain.AuthRepository;
import app.data.dao.GarvavoSessionDao;
import garvavo.api.GarvavoSessionHistoryApi;

public final class DomainServiceFactory implements Factory<GarvavoSessionHistoryApi> {
  public final Provider<AuthRepository> apiProvider;

  public final Provider<GarvavoSessionDao> historyDaoProvider;

  public DomainServiceFactory(Provider<AuthRepository> apiProvider,
      Provider<GarvavoSessionDao> historyDaoProvider) {
    this.apiProvider = apiProvider;
    this.historyDaoProvider = historyDaoProvider;
  }

  @Override
  public GarvavoSessionHistoryApi get() {
    // The AuthRepository is resolved first and the DAO second, matching the parameter order of
    // bindDocumentFacade.
    return provide(apiProvider.get(), historyDaoProvider.get());
  }

  public static DomainServiceFactory create(Provider<AuthRepository> apiProvider,
      Provider<GarvavoSessionDao> historyDaoProvider) {
    return new DomainServiceFactory(apiProvider, historyDaoProvider);
  }

  public static GarvavoSessionHistoryApi provide(AuthRepository api, GarvavoSessionDao historyDao) {
    return Preconditions.checkNotNullFromProvides(FacadeModule.bindDocumentFacade(api, historyDao));
  }
}
