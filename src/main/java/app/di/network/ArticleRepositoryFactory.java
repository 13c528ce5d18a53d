/*
 * Dagger factory for ArticlesProvider: get() pulls an ArticleApi and an ArticleListLoader from
 * their providers and passes them through the static provide method to
 * NetworkModule2.articleRepository.
 */
package app.di.network;

import app.responses.ArticleListLoader;

import app.garvavo.api.ArticlesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.yandex.med.network.implementation.api.ArticleApi;

public final class ArticleRepositoryFactory implements Factory<ArticlesProvider> {
  public final NetworkModule2 module;

  public final Provider<ArticleApi> apiProvider;

  public final Provider<ArticleListLoader> sessionProvider;

  public ArticleRepositoryFactory(NetworkModule2 module,
      Provider<ArticleApi> apiProvider, Provider<ArticleListLoader> sessionProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.sessionProvider = sessionProvider;
  }

  public static ArticleRepositoryFactory create(
      NetworkModule2 module,
      Provider<ArticleApi> apiProvider,
      Provider<ArticleListLoader> sessionProvider) {
    return new ArticleRepositoryFactory(module, apiProvider, sessionProvider);
  }

  public static ArticlesProvider provide(NetworkModule2 module,
      ArticleApi apiProvider, ArticleListLoader sessionProvider) {
    // checkNotNullFromProvides throws NullPointerException on a null result; with the shown module
    // that cannot happen, since articleRepository always constructs a new ArticleRepositoryImpl.
    return Preconditions.checkNotNullFromProvides(module.articleRepository(apiProvider, sessionProvider));
  }

  @Override
  public ArticlesProvider get() {
    // No caching: every call re-resolves both dependencies.
    return provide(module, apiProvider.get(), sessionProvider.get());
  }
}
