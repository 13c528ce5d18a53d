/*
 * Supplies ArticlesProvider by resolving an AppComponent on each get() and passing it to
 * NetworkModule.provideSource through the static provideSource. Callers that already hold a
 * component can use that helper directly.
 */
package app.di6;

import app.di2.AppComponent;
import app.garvavo.api.ArticlesProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies ArticlesProvider from NetworkModule.provideSource.
 */
public final class ArticlesProviderFactory implements Factory<ArticlesProvider> {
  public final NetworkModule module;

  /**
   * Resolved only when get() runs.
   */
  public final Provider<AppComponent> componentProvider;

  public ArticlesProviderFactory(NetworkModule module, Provider<AppComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public ArticlesProvider get() {
    return provideSource(module, componentProvider.get());
  }

  public static ArticlesProviderFactory create(NetworkModule module, Provider<AppComponent> componentProvider) {
    return new ArticlesProviderFactory(module, componentProvider);
  }

  public static ArticlesProvider provideSource(NetworkModule instance, AppComponent component) {
    // A null ArticlesProvider from the module ends in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSource(component));
  }
}
