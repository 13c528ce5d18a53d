/*
 * Creates MegolmSessionImportManager instances. get() resolves the MatrixCoroutineDispatchers and
 * the crypto CoroutineScope from their providers and passes them to newInstance, which calls the
 * constructor. The providers are only stored until get() is called, and each call resolves them
 * again.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;

/**
 * Builds MegolmSessionImportManager from the dispatchers and the crypto coroutine scope.
 */
public final class MegolmSessionImportManager_Factory implements Factory<MegolmSessionImportManager> {
  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The manager receives the resolved scope as is; this factory neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  public MegolmSessionImportManager_Factory(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
  }

  @Override
  public MegolmSessionImportManager get() {
    return newInstance(coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get());
  }

  public static MegolmSessionImportManager_Factory create(
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    return new MegolmSessionImportManager_Factory(coroutineDispatchersProvider, cryptoCoroutineScopeProvider);
  }

  public static MegolmSessionImportManager newInstance(MatrixCoroutineDispatchers coroutineDispatchers,
      CoroutineScope cryptoCoroutineScope) {
    // No null check is applied, since the value comes from a constructor call.
    return new MegolmSessionImportManager(coroutineDispatchers, cryptoCoroutineScope);
  }
}
