/*
 * Supplies AuthMetadataAPI to Dagger through the static
 * HomeServerCapabilitiesModule.providesAuthMetadataAPI, resolving Retrofit from the provider on
 * each get().
 */
package org.matrix.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory implements Factory<AuthMetadataAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthMetadataAPI get() {
    return providesAuthMetadataAPI(retrofitProvider.get());
  }

  /**
   * Stores the provider unresolved, so no Retrofit is requested until get() runs.
   */
  public static HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeServerCapabilitiesModule_ProvidesAuthMetadataAPIFactory(retrofitProvider);
  }

  public static AuthMetadataAPI providesAuthMetadataAPI(Retrofit retrofit) {
    // A null return from the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(HomeServerCapabilitiesModule.providesAuthMetadataAPI(retrofit));
  }
}
