/*
 * Creates EnsureUsersKeysUseCase instances on request. At each call, get resolves the outgoing
 * requests processor, the request sender and the dispatchers, but passes the OlmMachine provider
 * itself. The use case therefore receives a Provider of OlmMachine rather than an instance, and
 * when that provider is read is left to the use case.
 */
package org.matrix.android.sdk.internal.crypto;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.matrix.android.sdk.api.MatrixCoroutineDispatchers;
import org.matrix.android.sdk.internal.crypto.network.OutgoingRequestsProcessor;
import org.matrix.android.sdk.internal.crypto.network.RequestSender;

public final class EnsureUsersKeysUseCase_Factory implements Factory<EnsureUsersKeysUseCase> {
  private final Provider<OlmMachine> olmMachineProvider;

  private final Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider;

  private final Provider<RequestSender> requestSenderProvider;

  private final Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider;

  /**
   * The fields hold providers only; nothing is resolved until get runs.
   */
  public EnsureUsersKeysUseCase_Factory(Provider<OlmMachine> olmMachineProvider,
      Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    this.olmMachineProvider = olmMachineProvider;
    this.outgoingRequestsProcessorProvider = outgoingRequestsProcessorProvider;
    this.requestSenderProvider = requestSenderProvider;
    this.coroutineDispatchersProvider = coroutineDispatchersProvider;
  }

  @Override
  public EnsureUsersKeysUseCase get() {
    // Unlike the other three, olmMachineProvider is passed without calling get, because the use
    // case constructor takes a Provider of OlmMachine.
    return newInstance(olmMachineProvider, outgoingRequestsProcessorProvider.get(), requestSenderProvider.get(), coroutineDispatchersProvider.get());
  }

  public static EnsureUsersKeysUseCase_Factory create(Provider<OlmMachine> olmMachineProvider,
      Provider<OutgoingRequestsProcessor> outgoingRequestsProcessorProvider,
      Provider<RequestSender> requestSenderProvider,
      Provider<MatrixCoroutineDispatchers> coroutineDispatchersProvider) {
    return new EnsureUsersKeysUseCase_Factory(olmMachineProvider, outgoingRequestsProcessorProvider, requestSenderProvider, coroutineDispatchersProvider);
  }

  /**
   * The first parameter is a Provider rather than an OlmMachine, matching the constructor, so
   * direct callers must also supply a provider.
   */
  public static EnsureUsersKeysUseCase newInstance(Provider<OlmMachine> olmMachineProvider,
      OutgoingRequestsProcessor outgoingRequestsProcessor, RequestSender requestSender,
      MatrixCoroutineDispatchers coroutineDispatchers) {
    return new EnsureUsersKeysUseCase(olmMachineProvider, outgoingRequestsProcessor, requestSender, coroutineDispatchers);
  }
}
