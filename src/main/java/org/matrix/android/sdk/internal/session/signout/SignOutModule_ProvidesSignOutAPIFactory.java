/*
 * Supplies SignOutAPI to Dagger through the static SignOutModule.providesSignOutAPI rather than
 * the companion, using the Retrofit instance from its provider.
 */
package org.matrix.android.sdk.internal.session.signout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignOutModule_ProvidesSignOutAPIFactory implements Factory<SignOutAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public SignOutModule_ProvidesSignOutAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignOutAPI get() {
    return providesSignOutAPI(retrofitProvider.get());
  }

  public static SignOutModule_ProvidesSignOutAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    // Creating the factory only stores the provider; Retrofit is first requested in get().
    return new SignOutModule_ProvidesSignOutAPIFactory(retrofitProvider);
  }

  public static SignOutAPI providesSignOutAPI(Retrofit retrofit) {
    // NullPointerException is thrown if the module method returns null.
    return Preconditions.checkNotNullFromProvides(SignOutModule.providesSignOutAPI(retrofit));
  }
}
