/*
 * Supplies VoipApi by calling the static CallModule.providesVoipApi with a Retrofit instance taken
 * from the provider on each get().
 */
package org.matrix.android.sdk.internal.session.call;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CallModule_ProvidesVoipApiFactory implements Factory<VoipApi> {
  private final Provider<Retrofit> retrofitProvider;

  public CallModule_ProvidesVoipApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VoipApi get() {
    return providesVoipApi(retrofitProvider.get());
  }

  public static CallModule_ProvidesVoipApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new CallModule_ProvidesVoipApiFactory(retrofitProvider);
  }

  public static VoipApi providesVoipApi(Retrofit retrofit) {
    // The non-null check turns a null module result into an exception at the provision site.
    return Preconditions.checkNotNullFromProvides(CallModule.providesVoipApi(retrofit));
  }
}
