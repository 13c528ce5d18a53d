/*
 * Supplies SearchAPI to Dagger like the companion-based factory, but through the static
 * SearchModule.providesSearchAPI, feeding it the Retrofit instance from its provider.
 */
package org.matrix.android.sdk.internal.session.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchModule_ProvidesSearchAPIFactory implements Factory<SearchAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchModule_ProvidesSearchAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchAPI get() {
    return providesSearchAPI(retrofitProvider.get());
  }

  /**
   * create only wraps the provider; Retrofit is not requested until get() runs.
   */
  public static SearchModule_ProvidesSearchAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new SearchModule_ProvidesSearchAPIFactory(retrofitProvider);
  }

  public static SearchAPI providesSearchAPI(Retrofit retrofit) {
    // A null result from the module method raises NullPointerException instead of being passed on.
    return Preconditions.checkNotNullFromProvides(SearchModule.providesSearchAPI(retrofit));
  }
}
