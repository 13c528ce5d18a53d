/*
 * Supplies UserAgentHolder objects to the Dagger graph: create() wraps two providers in a factory,
 * and get() funnels through the static newInstance, which callers already holding both values can
 * also call directly.
 */
package org.matrix.android.sdk.internal.network;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixConfiguration;

/**
 * Builds the holder from the configuration and the use case that computes the agent string. Both
 * are resolved on each get(), and the argument order matches the constructor.
 */
public final class UserAgentHolder_Factory implements Factory<UserAgentHolder> {
  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  private final Provider<ComputeUserAgentUseCase> computeUserAgentUseCaseProvider;

  public UserAgentHolder_Factory(Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<ComputeUserAgentUseCase> computeUserAgentUseCaseProvider) {
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.computeUserAgentUseCaseProvider = computeUserAgentUseCaseProvider;
  }

  @Override
  public UserAgentHolder get() {
    // Nothing is cached here, so every call yields a new holder; sharing one holder across users
    // depends on how the component holding this factory scopes it.
    return newInstance(matrixConfigurationProvider.get(), computeUserAgentUseCaseProvider.get());
  }

  public static UserAgentHolder_Factory create(
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<ComputeUserAgentUseCase> computeUserAgentUseCaseProvider) {
    return new UserAgentHolder_Factory(matrixConfigurationProvider, computeUserAgentUseCaseProvider);
  }

  /**
   * Calls the constructor directly and performs no null check on either argument.
   */
  public static UserAgentHolder newInstance(MatrixConfiguration matrixConfiguration,
      ComputeUserAgentUseCase computeUserAgentUseCase) {
    return new UserAgentHolder(matrixConfiguration, computeUserAgentUseCase);
  }
}
