/*
 * Builds PresenceSyncHandler instances for Dagger from a single MatrixConfiguration provider,
 * asking it for a configuration on every get() call.
 */
package org.matrix.android.sdk.internal.session.sync.handler;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixConfiguration;

public final class PresenceSyncHandler_Factory implements Factory<PresenceSyncHandler> {
  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public PresenceSyncHandler_Factory(Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public PresenceSyncHandler get() {
    // Nothing is cached here, so two get() calls yield two distinct handlers; they share a
    // configuration only if the provider returns the same object.
    return newInstance(matrixConfigurationProvider.get());
  }

  public static PresenceSyncHandler_Factory create(
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new PresenceSyncHandler_Factory(matrixConfigurationProvider);
  }

  public static PresenceSyncHandler newInstance(MatrixConfiguration matrixConfiguration) {
    return new PresenceSyncHandler(matrixConfiguration);
  }
}
