/*
 * Does the same job as the companion form, but calls OpenIdModule.providesOpenIdAPI as a static
 * method. Each get call turns the Retrofit from the provider into an OpenIdAPI.
 */
package org.matrix.android.sdk.internal.session.openid;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class OpenIdModule_ProvidesOpenIdAPIFactory implements Factory<OpenIdAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public OpenIdModule_ProvidesOpenIdAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OpenIdAPI get() {
    return providesOpenIdAPI(retrofitProvider.get());
  }

  public static OpenIdModule_ProvidesOpenIdAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new OpenIdModule_ProvidesOpenIdAPIFactory(retrofitProvider);
  }

  public static OpenIdAPI providesOpenIdAPI(Retrofit retrofit) {
    // Dagger's precondition check rejects a null result from the module method with an exception
    // instead of returning it.
    return Preconditions.checkNotNullFromProvides(OpenIdModule.providesOpenIdAPI(retrofit));
  }
}
