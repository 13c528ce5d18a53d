package app.di6;

import articles.ArticleRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the ArticleRouter from AppComponent. No instance is kept, so every get() calls
 * createArticleRouter again.
 */
public final class AuthServiceFactory2 implements Factory<ArticleRouter> {
  public final AppComponent module;

  public AuthServiceFactory2(AppComponent module) {
    this.module = module;
  }

  public static AuthServiceFactory2 create(AppComponent module) {
    return new AuthServiceFactory2(module);
  }

  public static ArticleRouter provide(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createArticleRouter());
  }

  @Override
  public ArticleRouter get() {
    return provide(module);
  }
}
