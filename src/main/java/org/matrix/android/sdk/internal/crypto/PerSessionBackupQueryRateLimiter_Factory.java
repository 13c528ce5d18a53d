/*
 * Builds PerSessionBackupQueryRateLimiter objects for Dagger from three providers. The constructor
 * only stores the providers, and nothing is resolved until get() runs. Each get() call builds a
 * new limiter. newInstance is the one place the limiter constructor is called, and both get() and
 * callers that already hold the dependencies go through it.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import dagger.Lazy;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.api.session.crypto.keysbackup.KeysBackupService;
import org.matrix.android.sdk.internal.util.time.Clock;

public final class PerSessionBackupQueryRateLimiter_Factory implements Factory<PerSessionBackupQueryRateLimiter> {
  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<KeysBackupService> keysBackupServiceProvider;

  private final Provider<Clock> clockProvider;

  public PerSessionBackupQueryRateLimiter_Factory(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<KeysBackupService> keysBackupServiceProvider, Provider<Clock> clockProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.keysBackupServiceProvider = keysBackupServiceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public PerSessionBackupQueryRateLimiter get() {
    // The dispatchers and the clock are fetched now. The backup service provider is wrapped in
    // DoubleCheck.lazy, so it is resolved only on the Lazy's first get() and then reused by that
    // limiter.
    return newInstance(coroutineDispatchersProvider.get(), DoubleCheck.lazy(keysBackupServiceProvider), clockProvider.get());
  }

  public static PerSessionBackupQueryRateLimiter_Factory create(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<KeysBackupService> keysBackupServiceProvider, Provider<Clock> clockProvider) {
    return new PerSessionBackupQueryRateLimiter_Factory(coroutineDispatchersProvider, keysBackupServiceProvider, clockProvider);
  }

  public static PerSessionBackupQueryRateLimiter newInstance(
      MatrixCoroutineDispatchers coroutineDispatchers, Lazy<KeysBackupService> keysBackupService,
      Clock clock) {
    return new PerSessionBackupQueryRateLimiter(coroutineDispatchers, keysBackupService, clock);
  }
}
