/*
 * Supplies SearchAPI to Dagger by handing the Retrofit instance from its provider to the module
 * companion's providesSearchAPI.
 */
package org.matrix.android.sdk.internal.session.search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchModule_Companion_ProvidesSearchAPIFactory implements Factory<SearchAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public SearchModule_Companion_ProvidesSearchAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchAPI get() {
    // Retrofit is requested again on every get() call, not cached.
    return providesSearchAPI(retrofitProvider.get());
  }

  public static SearchModule_Companion_ProvidesSearchAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SearchModule_Companion_ProvidesSearchAPIFactory(retrofitProvider);
  }

  public static SearchAPI providesSearchAPI(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the companion method returns null,
    // so consumers never receive a null SearchAPI from here.
    return Preconditions.checkNotNullFromProvides(SearchModule.Companion.providesSearchAPI(retrofit));
  }
}
