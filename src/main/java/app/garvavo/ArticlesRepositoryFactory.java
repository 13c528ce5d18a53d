/*
 * Supplies ArticlesRepository objects through the Provider interface: create keeps the API, item
 * store and TimeStore providers, and get reads each once per call and hands them to newInstance,
 * which calls the constructor.
 */
package app.garvavo;

import app.store.TimeStore;
import app.garvavo.api.ArticlesProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticlesRepositoryFactory implements Factory<ArticlesRepository> {
  public final Provider<ArticlesProvider> apiProvider;

  public final Provider<ItemsStore> localStoreProvider;

  public final Provider<TimeStore> timestampCacheProvider;

  public ArticlesRepositoryFactory(Provider<ArticlesProvider> apiProvider,
      Provider<ItemsStore> localStoreProvider, Provider<TimeStore> timestampCacheProvider) {
    this.apiProvider = apiProvider;
    this.localStoreProvider = localStoreProvider;
    this.timestampCacheProvider = timestampCacheProvider;
  }

  @Override
  public ArticlesRepository get() {
    // Argument order must match the ArticlesRepository constructor: API, local store, then
    // timestamp cache; each get yields a new repository.
    return newInstance(apiProvider.get(), localStoreProvider.get(), timestampCacheProvider.get());
  }

  public static ArticlesRepositoryFactory create(Provider<ArticlesProvider> apiProvider,
      Provider<ItemsStore> localStoreProvider, Provider<TimeStore> timestampCacheProvider) {
    return new ArticlesRepositoryFactory(apiProvider, localStoreProvider, timestampCacheProvider);
  }

  /**
   * Shared by get and by callers that already hold the three dependencies.
   */
  public static ArticlesRepository newInstance(ArticlesProvider api, ItemsStore localStore,
      TimeStore timestampCache) {
    return new ArticlesRepository(api, localStore, timestampCache);
  }
}
