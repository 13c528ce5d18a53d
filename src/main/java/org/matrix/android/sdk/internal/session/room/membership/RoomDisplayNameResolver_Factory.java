/*
 * Builds RoomDisplayNameResolver objects from the configuration, a display name resolver, a
 * normalizer and the current user id, each taken from a provider. get reads all four providers on
 * every call and passes them, in constructor order, to newInstance, which calls the constructor.
 * create only stores the providers.
 */
package org.matrix.android.sdk.internal.session.room.membership;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixConfiguration;
import org.matrix.android.sdk.internal.session.displayname.DisplayNameResolver;
import org.matrix.android.sdk.internal.util.Normalizer;

public final class RoomDisplayNameResolver_Factory implements Factory<RoomDisplayNameResolver> {
  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  private final Provider<DisplayNameResolver> displayNameResolverProvider;

  private final Provider<Normalizer> normalizerProvider;

  /**
   * The user id is the only String argument. It is read on each get, so if the provider returned a
   * different value, later resolvers would receive that new id.
   */
  private final Provider<String> userIdProvider;

  public RoomDisplayNameResolver_Factory(Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<DisplayNameResolver> displayNameResolverProvider,
      Provider<Normalizer> normalizerProvider, Provider<String> userIdProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.displayNameResolverProvider = displayNameResolverProvider;
    this.normalizerProvider = normalizerProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public RoomDisplayNameResolver get() {
    // Builds a new resolver per call; none of the four values is cached in this factory.
    return newInstance(matrixConfigurationProvider.get(), displayNameResolverProvider.get(), normalizerProvider.get(), userIdProvider.get());
  }

  public static RoomDisplayNameResolver_Factory create(
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<DisplayNameResolver> displayNameResolverProvider,
      Provider<Normalizer> normalizerProvider, Provider<String> userIdProvider) {
    return new RoomDisplayNameResolver_Factory(matrixConfigurationProvider, displayNameResolverProvider, normalizerProvider, userIdProvider);
  }

  public static RoomDisplayNameResolver newInstance(MatrixConfiguration matrixConfiguration,
      DisplayNameResolver displayNameResolver, Normalizer normalizer, String userId) {
    return new RoomDisplayNameResolver(matrixConfiguration, displayNameResolver, normalizer, userId);
  }
}
