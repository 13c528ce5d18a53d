/*
 * Supplies the VoipApi binding from the CallModule companion object. get() reads a Retrofit
 * instance from the provider and passes it to the static providesVoipApi.
 */
package org.matrix.android.sdk.internal.session.call;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CallModule_Companion_ProvidesVoipApiFactory implements Factory<VoipApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CallModule_Companion_ProvidesVoipApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoipApi get() {
    return providesVoipApi(retrofitProvider.get());
  }

  public static CallModule_Companion_ProvidesVoipApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CallModule_Companion_ProvidesVoipApiFactory(retrofitProvider);
  }

  public static VoipApi providesVoipApi(Retrofit retrofit) {
    // The companion method builds the API from the Retrofit instance. A null result throws here
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(CallModule.Companion.providesVoipApi(retrofit));
  }
}
