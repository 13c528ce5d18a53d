/*
 * Supplies SearchUserAPI to Dagger by delegating to UserModule.Companion.providesSearchUserAPI
 * with a Retrofit from the injected provider. Each get() call fetches the Retrofit again and goes
 * through the static providesSearchUserAPI method, which callers holding a Retrofit can also use.
 */
package org.matrix.android.sdk.internal.session.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UserModule_Companion_ProvidesSearchUserAPIFactory implements Factory<SearchUserAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public UserModule_Companion_ProvidesSearchUserAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchUserAPI get() {
    return providesSearchUserAPI(retrofitProvider.get());
  }

  public static UserModule_Companion_ProvidesSearchUserAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new UserModule_Companion_ProvidesSearchUserAPIFactory(retrofitProvider);
  }

  public static SearchUserAPI providesSearchUserAPI(Retrofit retrofit) {
    // checkNotNullFromProvides throws when the module method returns null, so a null API is never
    // injected.
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.providesSearchUserAPI(retrofit));
  }
}
