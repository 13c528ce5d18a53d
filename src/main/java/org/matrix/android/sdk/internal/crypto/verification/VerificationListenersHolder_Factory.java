/*
 * Builds VerificationListenersHolder instances from a coroutine dispatcher provider and a provider
 * of the user id as a plain String. get() resolves both on each call and passes them to
 * newInstance, which holds the only constructor call.
 */
package org.matrix.android.sdk.internal.crypto.verification;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;

public final class VerificationListenersHolder_Factory implements Factory<VerificationListenersHolder> {
  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The id is read from this provider at each get, not when this factory is built, so later
   * holders see whatever value the provider returns at that moment.
   */
  private final Provider<String> myUserIdProvider;

  public VerificationListenersHolder_Factory(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<String> myUserIdProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.myUserIdProvider = myUserIdProvider;
  }

  @Override
  public VerificationListenersHolder get() {
    return newInstance(coroutineDispatchersProvider.get(), myUserIdProvider.get());
  }

  public static VerificationListenersHolder_Factory create(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<String> myUserIdProvider) {
    return new VerificationListenersHolder_Factory(coroutineDispatchersProvider, myUserIdProvider);
  }

  public static VerificationListenersHolder newInstance(
      MatrixCoroutineDispatchers coroutineDispatchers, String myUserId) {
    return new VerificationListenersHolder(coroutineDispatchers, myUserId);
  }
}
