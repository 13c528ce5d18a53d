/*
 * Dagger factory that turns a Retrofit provider into a SpaceApi. It delegates to providesSpacesAPI
 * on SpaceModule's companion object.
 */
package org.matrix.android.sdk.internal.session.space;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SpaceModule_Companion_ProvidesSpacesAPIFactory implements Factory<SpaceApi> {
  private final Provider<Retrofit> retrofitProvider;

  public SpaceModule_Companion_ProvidesSpacesAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SpaceApi get() {
    return providesSpacesAPI(retrofitProvider.get());
  }

  public static SpaceModule_Companion_ProvidesSpacesAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SpaceModule_Companion_ProvidesSpacesAPIFactory(retrofitProvider);
  }

  public static SpaceApi providesSpacesAPI(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // no null SpaceApi leaves this factory.
    return Preconditions.checkNotNullFromProvides(SpaceModule.Companion.providesSpacesAPI(retrofit));
  }
}
