/*
 * Supplies ThirdPartyAPI to Dagger by delegating to
 * ThirdPartyModule.Companion.providesThirdPartyAPI with a Retrofit taken from the injected
 * provider. Each get() call fetches the Retrofit again and builds through the static
 * providesThirdPartyAPI method, which also serves callers that already hold a Retrofit.
 */
package org.matrix.android.sdk.internal.session.thirdparty;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ThirdPartyModule_Companion_ProvidesThirdPartyAPIFactory implements Factory<ThirdPartyAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public ThirdPartyModule_Companion_ProvidesThirdPartyAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ThirdPartyAPI get() {
    return providesThirdPartyAPI(retrofitProvider.get());
  }

  public static ThirdPartyModule_Companion_ProvidesThirdPartyAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ThirdPartyModule_Companion_ProvidesThirdPartyAPIFactory(retrofitProvider);
  }

  public static ThirdPartyAPI providesThirdPartyAPI(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null API never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(ThirdPartyModule.Companion.providesThirdPartyAPI(retrofit));
  }
}
