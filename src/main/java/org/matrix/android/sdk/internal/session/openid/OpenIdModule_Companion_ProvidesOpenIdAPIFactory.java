/*
 * Gives Dagger an OpenIdAPI built from a Retrofit instance by the companion object of
 * OpenIdModule. On each get call it asks the Retrofit provider for a value and passes it through
 * the providing method.
 */
package org.matrix.android.sdk.internal.session.openid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OpenIdModule_Companion_ProvidesOpenIdAPIFactory implements Factory<OpenIdAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public OpenIdModule_Companion_ProvidesOpenIdAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpenIdAPI get() {
    return providesOpenIdAPI(retrofitProvider.get());
  }

  public static OpenIdModule_Companion_ProvidesOpenIdAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new OpenIdModule_Companion_ProvidesOpenIdAPIFactory(retrofitProvider);
  }

  public static OpenIdAPI providesOpenIdAPI(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API fails here
    // and not at a later call.
    return Preconditions.checkNotNullFromProvides(OpenIdModule.Companion.providesOpenIdAPI(retrofit));
  }
}
