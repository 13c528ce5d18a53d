/*
 * Each get() resolves the AppComponent from its provider and passes it, with the held
 * ClientModule3, to the module's DAO method. The static provideGarvavoTaxonomyDao makes the call,
 * so a null DAO throws a NullPointerException instead of reaching the caller.
 */
package app.di6;

import app.data.dao.GarvavoTaxonomyDao;
import app.di7.AppComponent;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies GarvavoTaxonomyDao from ClientModule3.provideGarvavoTaxonomyDao.
 */
public final class GarvavoTaxonomyDaoFactory implements Factory<GarvavoTaxonomyDao> {
  public final ClientModule3 module;

  public final Provider<AppComponent> componentProvider;

  public GarvavoTaxonomyDaoFactory(ClientModule3 module, Provider<AppComponent> componentProvider) {
    this.module = module;
    this.componentProvider = componentProvider;
  }

  @Override
  public GarvavoTaxonomyDao get() {
    // The component is fetched here rather than in the constructor, so its provider is not touched
    // until a DAO is first requested.
    return provideGarvavoTaxonomyDao(module, componentProvider.get());
  }

  public static GarvavoTaxonomyDaoFactory create(ClientModule3 module, Provider<AppComponent> componentProvider) {
    return new GarvavoTaxonomyDaoFactory(module, componentProvider);
  }

  public static GarvavoTaxonomyDao provideGarvavoTaxonomyDao(ClientModule3 instance, AppComponent component) {
    return Preconditions.checkNotNullFromProvides(instance.provideGarvavoTaxonomyDao(component));
  }
}
