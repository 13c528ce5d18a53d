/*
 * Dagger factory that supplies a TaxonomyRouter by calling createTaxonomyResultRouter() on this
 * package's AppComponent at every get(). A null router throws NullPointerException.
 */
package app.di6;

import app.taxonomy.ui.TaxonomyRouter;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchIndexFactory implements Factory<TaxonomyRouter> {
  public final AppComponent module;

  public SearchIndexFactory(AppComponent module) {
    this.module = module;
  }

  @Override
  public TaxonomyRouter get() {
    return provideSearchIndex(module);
  }

  public static SearchIndexFactory create(AppComponent module) {
    return new SearchIndexFactory(module);
  }

  public static TaxonomyRouter provideSearchIndex(AppComponent instance) {
    return Preconditions.checkNotNullFromProvides(instance.createTaxonomyResultRouter());
  }
}
