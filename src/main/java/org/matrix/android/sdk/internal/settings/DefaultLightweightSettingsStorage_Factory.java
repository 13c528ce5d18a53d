/*
 * Produces DefaultLightweightSettingsStorage objects from an Android Context and the
 * MatrixConfiguration. get() asks each of the two providers for a value at call time and passes
 * the pair to newInstance, which calls the constructor. create() only stores the providers.
 */
package org.matrix.android.sdk.internal.settings;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixConfiguration;

public final class DefaultLightweightSettingsStorage_Factory implements Factory<DefaultLightweightSettingsStorage> {
  /**
   * Kept as a provider so the Context is looked up on each get() call rather than at construction.
   */
  private final Provider<Context> contextProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public DefaultLightweightSettingsStorage_Factory(Provider<Context> contextProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.contextProvider = contextProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public DefaultLightweightSettingsStorage get() {
    return newInstance(contextProvider.get(), matrixConfigurationProvider.get());
  }

  public static DefaultLightweightSettingsStorage_Factory create(
      Provider<Context> contextProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new DefaultLightweightSettingsStorage_Factory(contextProvider, matrixConfigurationProvider);
  }

  /**
   * Static path for callers that already hold a Context and configuration, bypassing the
   * providers.
   */
  public static DefaultLightweightSettingsStorage newInstance(Context context,
      MatrixConfiguration matrixConfiguration) {
    return new DefaultLightweightSettingsStorage(context, matrixConfiguration);
  }
}
