/*
 * Supplies SignOutAPI to Dagger by passing the Retrofit instance from its provider to the module
 * companion's providesSignOutAPI.
 */
package org.matrix.android.sdk.internal.session.signout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SignOutModule_Companion_ProvidesSignOutAPIFactory implements Factory<SignOutAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public SignOutModule_Companion_ProvidesSignOutAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SignOutAPI get() {
    // Retrofit is requested again on every get() call.
    return providesSignOutAPI(retrofitProvider.get());
  }

  public static SignOutModule_Companion_ProvidesSignOutAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SignOutModule_Companion_ProvidesSignOutAPIFactory(retrofitProvider);
  }

  public static SignOutAPI providesSignOutAPI(Retrofit retrofit) {
    // A null from the companion method becomes a NullPointerException here, so no null SignOutAPI
    // reaches its consumers.
    return Preconditions.checkNotNullFromProvides(SignOutModule.Companion.providesSignOutAPI(retrofit));
  }
}
