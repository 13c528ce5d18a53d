/*
 * Has the same shape as the companion-based SpaceApi factory, but calls
 * SpaceModule.providesSpacesAPI as a static member.
 */
package org.matrix.android.sdk.internal.session.space;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SpaceModule_ProvidesSpacesAPIFactory implements Factory<SpaceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SpaceModule_ProvidesSpacesAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpaceApi get() {
    // Asks the module for a SpaceApi on every call; any reuse of one instance comes from the
    // binding's scope, not from this class.
    return providesSpacesAPI(retrofitProvider.get());
  }

  public static SpaceModule_ProvidesSpacesAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SpaceModule_ProvidesSpacesAPIFactory(retrofitProvider);
  }

  public static SpaceApi providesSpacesAPI(Retrofit retrofit) {
    // Rejects a null result from the module with a NullPointerException, as Dagger requires of
    // provides methods.
    return Preconditions.checkNotNullFromProvides(SpaceModule.providesSpacesAPI(retrofit));
  }
}
