/*
 * Supplies AuthMetadataAPI to Dagger by passing the Retrofit from the stored provider to the
 * companion object's providesAuthMetadataAPI on every get().
 */
package org.matrix.android.sdk.internal.session.homeserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HomeServerCapabilitiesModule_Companion_ProvidesAuthMetadataAPIFactory implements Factory<AuthMetadataAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public HomeServerCapabilitiesModule_Companion_ProvidesAuthMetadataAPIFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthMetadataAPI get() {
    return providesAuthMetadataAPI(retrofitProvider.get());
  }

  /**
   * Wraps the provider without resolving it, so Retrofit is not fetched until get() is called.
   */
  public static HomeServerCapabilitiesModule_Companion_ProvidesAuthMetadataAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HomeServerCapabilitiesModule_Companion_ProvidesAuthMetadataAPIFactory(retrofitProvider);
  }

  public static AuthMetadataAPI providesAuthMetadataAPI(Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so this path never yields a null AuthMetadataAPI.
    return Preconditions.checkNotNullFromProvides(HomeServerCapabilitiesModule.Companion.providesAuthMetadataAPI(retrofit));
  }
}
