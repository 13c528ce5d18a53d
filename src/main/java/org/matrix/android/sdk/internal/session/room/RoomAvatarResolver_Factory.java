/*
 * Builds a RoomAvatarResolver from a MatrixConfiguration and the user id string. Both come from
 * providers that are asked again on every call to get, so each call builds a new resolver.
 */
package org.matrix.android.sdk.internal.session.room;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixConfiguration;

public final class RoomAvatarResolver_Factory implements Factory<RoomAvatarResolver> {
  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  private final Provider<String> userIdProvider;

  public RoomAvatarResolver_Factory(
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<String> userIdProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.userIdProvider = userIdProvider;
  }

  /**
   * Reads the configuration first and the user id second, then hands both to newInstance, so
   * construction follows a single path.
   */
  @Override
  public RoomAvatarResolver get() {
    return newInstance(matrixConfigurationProvider.get(), userIdProvider.get());
  }

  public static RoomAvatarResolver_Factory create(
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<String> userIdProvider) {
    return new RoomAvatarResolver_Factory(matrixConfigurationProvider, userIdProvider);
  }

  /**
   * Passes both values to the resolver's constructor unchanged and does no null check here.
   */
  public static RoomAvatarResolver newInstance(MatrixConfiguration matrixConfiguration,
      String userId) {
    return new RoomAvatarResolver(matrixConfiguration, userId);
  }
}
