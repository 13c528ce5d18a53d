/*
 * Supplies ShieldSummaryUpdater instances through Dagger by pulling five dependencies from
 * providers held since construction. get() resolves the coroutine scope, the dispatchers, the
 * session-info provider and the shield use case at once. It wraps the OlmMachine provider in a
 * lazy handle instead, so the machine is only requested when the updater first reads it.
 * newInstance() is the one place that calls the updater's constructor, so get() and any direct
 * caller pass the arguments in the same order.
 */
package org.matrix.android.sdk.internal.session.sync.handler;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import dagger.Lazy;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.internal.crypto.ComputeShieldForGroupUseCase;
import org.matrix.android.sdk.internal.crypto.CryptoSessionInfoProvider;
import org.matrix.android.sdk.internal.crypto.OlmMachine;

public final class ShieldSummaryUpdater_Factory implements Factory<ShieldSummaryUpdater> {
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  private final Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider;

  private final Provider<ComputeShieldForGroupUseCase> computeShieldForGroupProvider;

  public ShieldSummaryUpdater_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<ComputeShieldForGroupUseCase> computeShieldForGroupProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
    this.cryptoSessionInfoProvider = cryptoSessionInfoProvider;
    this.computeShieldForGroupProvider = computeShieldForGroupProvider;
  }

  @Override
  public ShieldSummaryUpdater get() {
    // DoubleCheck.lazy memoizes the first OlmMachine it obtains, but get() makes a fresh Lazy on
    // each call, so each updater holds its own handle; the other four providers are queried
    // immediately, on every call.
    return newInstance(DoubleCheck.lazy(olmMachineProvider), coroutineScopeProvider.get(), coroutineDispatchersProvider.get(), cryptoSessionInfoProvider.get(), computeShieldForGroupProvider.get());
  }

  public static ShieldSummaryUpdater_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider,
      Provider<CryptoSessionInfoProvider> cryptoSessionInfoProvider,
      Provider<ComputeShieldForGroupUseCase> computeShieldForGroupProvider) {
    return new ShieldSummaryUpdater_Factory(olmMachineProvider, coroutineScopeProvider, coroutineDispatchersProvider, cryptoSessionInfoProvider, computeShieldForGroupProvider);
  }

  /**
   * Takes the OlmMachine as a Lazy rather than the machine itself, so a caller building the
   * updater without the providers must wrap the machine as well.
   */
  public static ShieldSummaryUpdater newInstance(Lazy<OlmMachine> olmMachine,
      CoroutineScope coroutineScope, MatrixCoroutineDispatchers coroutineDispatchers,
      CryptoSessionInfoProvider cryptoSessionInfoProvider2,
      ComputeShieldForGroupUseCase computeShieldForGroupUseCase) {
    return new ShieldSummaryUpdater(olmMachine, coroutineScope, coroutineDispatchers, cryptoSessionInfoProvider2, computeShieldForGroupUseCase);
  }
}
