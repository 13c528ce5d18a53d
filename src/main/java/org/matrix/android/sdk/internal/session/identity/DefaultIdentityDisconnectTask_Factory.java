/*
 * Builds DefaultIdentityDisconnectTask objects for injection: the constructor or create() keeps
 * two providers, and get() resolves both and passes them through newInstance() to the task
 * constructor.
 */
package org.matrix.android.sdk.internal.session.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.internal.network.token.AccessTokenProvider;

/**
 * Supplies DefaultIdentityDisconnectTask, building a new one on each get().
 */
public final class DefaultIdentityDisconnectTask_Factory implements Factory<DefaultIdentityDisconnectTask> {
  private final Provider<IdentityApiProvider> identityApiProvider;

  private final Provider<AccessTokenProvider> accessTokenProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until the first get().
   */
  public DefaultIdentityDisconnectTask_Factory(
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    this.identityApiProvider = identityApiProvider;
    this.accessTokenProvider = accessTokenProvider;
  }

  @Override
  public DefaultIdentityDisconnectTask get() {
    // The AccessTokenProvider object is passed rather than a token string. No token is read at
    // construction time.
    return newInstance(identityApiProvider.get(), accessTokenProvider.get());
  }

  public static DefaultIdentityDisconnectTask_Factory create(
      Provider<IdentityApiProvider> identityApiProvider,
      Provider<AccessTokenProvider> accessTokenProvider) {
    return new DefaultIdentityDisconnectTask_Factory(identityApiProvider, accessTokenProvider);
  }

  /**
   * Static route for callers outside injection. Arguments go to the task constructor in this order
   * and are not checked here.
   */
  public static DefaultIdentityDisconnectTask newInstance(IdentityApiProvider identityApiProvider,
      AccessTokenProvider accessTokenProvider) {
    return new DefaultIdentityDisconnectTask(identityApiProvider, accessTokenProvider);
  }
}
