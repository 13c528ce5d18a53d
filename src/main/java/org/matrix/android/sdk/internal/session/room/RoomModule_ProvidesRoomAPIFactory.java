/*
 * Supplies a RoomAPI by passing the provider's Retrofit to the static RoomModule.providesRoomAPI.
 * Preconditions.checkNotNullFromProvides throws a NullPointerException if that returns null.
 */
package org.matrix.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RoomModule_ProvidesRoomAPIFactory implements Factory<RoomAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public RoomModule_ProvidesRoomAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoomAPI get() {
    // Asks the provider for Retrofit on every call and builds a new RoomAPI from it each time.
    return providesRoomAPI(retrofitProvider.get());
  }

  public static RoomModule_ProvidesRoomAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new RoomModule_ProvidesRoomAPIFactory(retrofitProvider);
  }

  /**
   * The static path for callers that already hold a Retrofit. It runs the same null check.
   */
  public static RoomAPI providesRoomAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RoomModule.providesRoomAPI(retrofit));
  }
}
