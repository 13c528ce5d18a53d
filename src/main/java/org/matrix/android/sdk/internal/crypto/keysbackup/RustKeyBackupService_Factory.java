/*
 * Assembles a RustKeyBackupService from seven dependencies, each held as a Provider. get()
 * resolves six of them right away and passes them to newInstance together with the seventh, the
 * per-session backup query rate limiter, wrapped in a Lazy. newInstance then calls the service
 * constructor with the arguments in the same order. create() and the public constructor give the
 * same result, and the static newInstance lets callers build the service from values they already
 * hold, without any Provider.
 */
package org.matrix.android.sdk.internal.crypto.keysbackup;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

import kotlinx.coroutines.CoroutineScope;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixConfiguration;
import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.internal.crypto.MegolmSessionImportManager;
import org.matrix.android.sdk.internal.crypto.OlmMachine;
import org.matrix.android.sdk.internal.crypto.PerSessionBackupQueryRateLimiter;
import org.matrix.android.sdk.internal.crypto.network.RequestSender;

public final class RustKeyBackupService_Factory implements Factory<RustKeyBackupService> {
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<RequestSender> senderProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider;

  private final Provider<CoroutineScope> cryptoCoroutineScopeProvider;

  private final Provider<MatrixConfiguration> matrixConfigurationProvider;

  /**
   * Kept as a Provider rather than resolved in get(). It becomes a Lazy there, so the rate limiter
   * is not obtained until the service first asks for it.
   */
  private final Provider<PerSessionBackupQueryRateLimiter> backupQueryRateLimiterProvider;

  public RustKeyBackupService_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<RequestSender> senderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<PerSessionBackupQueryRateLimiter> backupQueryRateLimiterProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.senderProvider = senderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.megolmSessionImportManagerProvider = megolmSessionImportManagerProvider;
    this.cryptoCoroutineScopeProvider = cryptoCoroutineScopeProvider;
    this.matrixConfigurationProvider = matrixConfigurationProvider;
    this.backupQueryRateLimiterProvider = backupQueryRateLimiterProvider;
  }

  public static RustKeyBackupService_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<RequestSender> senderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<MegolmSessionImportManager> megolmSessionImportManagerProvider,
      Provider<CoroutineScope> cryptoCoroutineScopeProvider,
      Provider<MatrixConfiguration> matrixConfigurationProvider,
      Provider<PerSessionBackupQueryRateLimiter> backupQueryRateLimiterProvider) {
    return new RustKeyBackupService_Factory(olmMachineProvider, senderProvider, coroutineDispatchersProvider, megolmSessionImportManagerProvider, cryptoCoroutineScopeProvider, matrixConfigurationProvider, backupQueryRateLimiterProvider);
  }

  /**
   * Takes the rate limiter as a Lazy rather than as an instance, so a caller passing its own Lazy
   * decides when and how often it is resolved.
   */
  public static RustKeyBackupService newInstance(OlmMachine olmMachine, RequestSender sender,
      MatrixCoroutineDispatchers coroutineDispatchers,
      MegolmSessionImportManager megolmSessionImportManager, CoroutineScope cryptoCoroutineScope,
      MatrixConfiguration matrixConfiguration,
      Lazy<PerSessionBackupQueryRateLimiter> backupQueryRateLimiter) {
    return new RustKeyBackupService(olmMachine, sender, coroutineDispatchers, megolmSessionImportManager, cryptoCoroutineScope, matrixConfiguration, backupQueryRateLimiter);
  }

  @Override
  public RustKeyBackupService get() {
    // Each call resolves the six eager providers again, so whether the service shares those
    // objects with other users depends on how the providers are scoped. DoubleCheck.lazy caches
    // the first value obtained from backupQueryRateLimiterProvider and creates it under
    // synchronized double-checking, so one service instance sees the same rate limiter on every
    // access.
    return newInstance(olmMachineProvider.get(), senderProvider.get(), coroutineDispatchersProvider.get(), megolmSessionImportManagerProvider.get(), cryptoCoroutineScopeProvider.get(), matrixConfigurationProvider.get(), DoubleCheck.lazy(backupQueryRateLimiterProvider));
  }
}
