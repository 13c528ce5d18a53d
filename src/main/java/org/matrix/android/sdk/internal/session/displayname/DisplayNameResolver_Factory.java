/*
 * Builds DisplayNameResolver objects for Dagger from an injected MatrixConfiguration Provider.
 * create() wraps the Provider. Each get() asks it for the configuration and passes that to
 * newInstance, so every call constructs a new resolver.
 */
package org.matrix.android.sdk.internal.session.displayname;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixConfiguration;

public final class DisplayNameResolver_Factory implements Factory<DisplayNameResolver> {
  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public DisplayNameResolver_Factory(Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public DisplayNameResolver get() {
    return newInstance(matrixConfigurationProvider.get());
  }

  public static DisplayNameResolver_Factory create(
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new DisplayNameResolver_Factory(matrixConfigurationProvider);
  }

  /**
   * Static path for callers that already hold a configuration, so the Provider is skipped.
   */
  public static DisplayNameResolver newInstance(MatrixConfiguration matrixConfiguration) {
    return new DisplayNameResolver(matrixConfiguration);
  }
}
