/*
 * Stores three providers and turns them into a PermalinkFactory on demand: create() and the
 * constructor only keep the providers, so no dependency is resolved until get() pulls one value
 * from each and hands them to newInstance.
 */
package org.matrix.android.sdk.internal.session.permalinks;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixConfiguration;

/**
 * Builds PermalinkFactory from the current user id, a ViaParameterFinder and the SDK
 * configuration.
 */
public final class PermalinkFactory_Factory implements Factory<PermalinkFactory> {
  private final Provider<String> userIdProvider;

  private final Provider<ViaParameterFinder> viaParameterFinderProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  public PermalinkFactory_Factory(Provider<String> userIdProvider,
      Provider<ViaParameterFinder> viaParameterFinderProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    this.userIdProvider = userIdProvider;
    this.viaParameterFinderProvider = viaParameterFinderProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
  }

  @Override
  public PermalinkFactory get() {
    // All three dependencies are resolved eagerly here. The constructor order must stay user id,
    // via finder, then configuration.
    return newInstance(userIdProvider.get(), viaParameterFinderProvider.get(), matrixConfigurationProvider.get());
  }

  /**
   * Returns a new factory on every call; whether repeated get() calls share the user id, finder or
   * configuration depends only on how the providers passed here are scoped.
   */
  public static PermalinkFactory_Factory create(Provider<String> userIdProvider,
      Provider<ViaParameterFinder> viaParameterFinderProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider) {
    return new PermalinkFactory_Factory(userIdProvider, viaParameterFinderProvider, matrixConfigurationProvider);
  }

  /**
   * Lets callers that already hold the three values build a PermalinkFactory without providers; it
   * adds no checks of its own.
   */
  public static PermalinkFactory newInstance(String userId, ViaParameterFinder viaParameterFinder,
      MatrixConfiguration matrixConfiguration) {
    return new PermalinkFactory(userId, viaParameterFinder, matrixConfiguration);
  }
}
