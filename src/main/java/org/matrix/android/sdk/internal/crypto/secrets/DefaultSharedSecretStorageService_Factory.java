/*
 * Dagger factory that assembles a DefaultSharedSecretStorageService from five providers. create
 * and the constructor only store the providers. Each get asks every provider for a value, in
 * constructor-parameter order, and passes the values to newInstance, which calls the service
 * constructor directly. Nothing is cached here, so get yields a new service each time, and any
 * sharing depends on what the providers return.
 */
package org.matrix.android.sdk.internal.crypto.secrets;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.api.session.accountdata.SessionAccountDataService;
import org.matrix.android.sdk.internal.crypto.SecretShareManager;

public final class DefaultSharedSecretStorageService_Factory implements Factory<DefaultSharedSecretStorageService> {
  /**
   * Supplies the user id string passed as the service's first constructor argument.
   */
  private final Provider<String> userIdProvider;

  private final Provider<SessionAccountDataService> accountDataServiceProvider;

  private final Provider<SecretShareManager> secretShareManagerProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * Supplies the coroutine scope given to the service as its crypto scope. It is fetched on every
   * get, like the other providers.
   */
  private final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  public DefaultSharedSecretStorageService_Factory(Provider<String> userIdProvider,
      Provider<SessionAccountDataService> accountDataServiceProvider,
      Provider<SecretShareManager> secretShareManagerProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    this.userIdProvider = userIdProvider;
    this.accountDataServiceProvider = accountDataServiceProvider;
    this.secretShareManagerProvider = secretShareManagerProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
  }

  @Override
  public DefaultSharedSecretStorageService get() {
    // All five providers are resolved eagerly and in order. If any of them throws, no service is
    // built and the exception leaves get.
    return newInstance(userIdProvider.get(), accountDataServiceProvider.get(), secretShareManagerProvider.get(), coroutineDispatchersProvider.get(), cryptoCoroutineScopeProvider.get());
  }

  public static DefaultSharedSecretStorageService_Factory create(
      Provider<String> userIdProvider,
      Provider<SessionAccountDataService> accountDataServiceProvider,
      Provider<SecretShareManager> secretShareManagerProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider) {
    return new DefaultSharedSecretStorageService_Factory(userIdProvider, accountDataServiceProvider, secretShareManagerProvider, coroutineDispatchersProvider, cryptoCoroutineScopeProvider);
  }

  /**
   * Static path that builds the service from values already in hand, with no providers involved.
   * get relies on it, so both routes construct the service the same way.
   */
  public static DefaultSharedSecretStorageService newInstance(String userId,
      SessionAccountDataService accountDataService, SecretShareManager secretShareManager,
      MatrixCoroutineDispatchers coroutineDispatchers, CoroutineScope cryptoCoroutineScope) {
    return new DefaultSharedSecretStorageService(userId, accountDataService, secretShareManager, coroutineDispatchers, cryptoCoroutineScope);
  }
}
