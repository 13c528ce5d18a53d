/*
 * Turns the session Retrofit into an AccountAPI by calling the provider method on AccountModule's
 * Companion object. The Retrofit is resolved from its provider on each get, and the result is
 * checked for null.
 */
package org.matrix.android.sdk.internal.session.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountModule_Companion_ProvidesAccountAPIFactory implements Factory<AccountAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public AccountModule_Companion_ProvidesAccountAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AccountAPI get() {
    // The Retrofit provider is asked each time, so this factory never holds on to a Retrofit or an
    // AccountAPI between calls.
    return providesAccountAPI(retrofitProvider.get());
  }

  public static AccountModule_Companion_ProvidesAccountAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AccountModule_Companion_ProvidesAccountAPIFactory(retrofitProvider);
  }

  public static AccountAPI providesAccountAPI(Retrofit retrofit) {
    // The call goes through the Companion instance rather than a static method on AccountModule,
    // which is what the other AccountAPI factory uses.
    return Preconditions.checkNotNullFromProvides(AccountModule.Companion.providesAccountAPI(retrofit));
  }
}
