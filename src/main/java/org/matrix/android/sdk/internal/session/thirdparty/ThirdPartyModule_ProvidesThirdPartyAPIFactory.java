/*
 * Supplies ThirdPartyAPI to Dagger by calling ThirdPartyModule.providesThirdPartyAPI directly,
 * rather than going through its Companion, with a Retrofit from the injected provider. Each get()
 * call resolves the Retrofit and routes it through the static providesThirdPartyAPI method.
 */
package org.matrix.android.sdk.internal.session.thirdparty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_ProvidesThirdPartyAPIFactory implements Factory<ThirdPartyAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyModule_ProvidesThirdPartyAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThirdPartyAPI get() {
    return providesThirdPartyAPI(retrofitProvider.get());
  }

  public static ThirdPartyModule_ProvidesThirdPartyAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ThirdPartyModule_ProvidesThirdPartyAPIFactory(retrofitProvider);
  }

  public static ThirdPartyAPI providesThirdPartyAPI(Retrofit retrofit) {
    // A null result from the module method fails here with an exception instead of being injected.
    return Preconditions.checkNotNullFromProvides(ThirdPartyModule.providesThirdPartyAPI(retrofit));
  }
}
