/*
 * Supplies a DirectoryAPI by passing the provider's Retrofit to the static
 * RoomModule.providesDirectoryAPI. Preconditions.checkNotNullFromProvides turns a null result into
 * a NullPointerException.
 */
package org.matrix.android.sdk.internal.session.room;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.session.directory.DirectoryAPI;

import retrofit2.Retrofit;

public final class RoomModule_ProvidesDirectoryAPIFactory implements Factory<DirectoryAPI> {
  private final Provider<Retrofit> retrofitProvider;

  public RoomModule_ProvidesDirectoryAPIFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DirectoryAPI get() {
    // Asks the Retrofit provider on each call and builds a new DirectoryAPI every time.
    return providesDirectoryAPI(retrofitProvider.get());
  }

  public static RoomModule_ProvidesDirectoryAPIFactory create(Provider<Retrofit> retrofitProvider) {
    return new RoomModule_ProvidesDirectoryAPIFactory(retrofitProvider);
  }

  /**
   * The static path for callers holding a Retrofit. It has the same null check as get.
   */
  public static DirectoryAPI providesDirectoryAPI(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RoomModule.providesDirectoryAPI(retrofit));
  }
}
