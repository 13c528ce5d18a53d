/*
 * Supplies a RoomAPI by passing the Retrofit instance from its provider to
 * RoomModule.Companion.providesRoomAPI. If that result is null,
 * Preconditions.checkNotNullFromProvides throws a NullPointerException.
 */
package org.matrix.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RoomModule_Companion_ProvidesRoomAPIFactory implements Factory<RoomAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public RoomModule_Companion_ProvidesRoomAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoomAPI get() {
    // Asks the provider for Retrofit on each call and builds a new RoomAPI from it every time.
    return providesRoomAPI(retrofitProvider.get());
  }

  public static RoomModule_Companion_ProvidesRoomAPIFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RoomModule_Companion_ProvidesRoomAPIFactory(retrofitProvider);
  }

  /**
   * The static path for callers that already hold a Retrofit. It runs the same null check.
   */
  public static RoomAPI providesRoomAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RoomModule.Companion.providesRoomAPI(retrofit));
  }
}
